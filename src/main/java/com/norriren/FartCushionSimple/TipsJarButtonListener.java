/*
 * Opens the tips page in the default browser when the About window's Tips Jar button is pressed.
 * If browsing is unavailable, it falls back to a plain dialog over the About frame that shows the
 * address.
 */
package com.norriren.FartCushionSimple;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class TipsJarButtonListener implements ActionListener {

    TipsJarButtonListener(final AboutWindow window) {
        this.aboutWindow = window;
    }

    @Override
    public final void actionPerformed(final ActionEvent aActionEvent) {
        // NoClassDefFoundError is an Error, not an Exception, so it needs its own catch for
        // runtimes without Desktop.
        try {
            java.awt.Desktop.getDesktop().browse(new java.net.URI("https://www.appmaker.example/tips"));
        } catch (final NoClassDefFoundError aNoClassDefFoundError) {
            // Desktop is not available on this runtime
            JOptionPane.showMessageDialog(AboutWindow.getFrame(this.aboutWindow), "Visit my tips jar webpage at:\nhttps://www.appmaker.example/tips", "Tips Jar Webpage", JOptionPane.PLAIN_MESSAGE);
        } catch (final Exception aUnspecifiedException) {
            JOptionPane.showMessageDialog(AboutWindow.getFrame(this.aboutWindow), "Visit my tips jar webpage at:\nhttps://www.appmaker.example/tips", "Tips Jar Webpage", JOptionPane.PLAIN_MESSAGE);
        }
    }

    private AboutWindow aboutWindow;
}
