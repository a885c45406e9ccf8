package com.norriren.FartCushionSimple;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class HomepageButtonListener implements ActionListener {

    HomepageButtonListener(final AboutWindow window) {
        this.aboutWindow = window;
    }

    @Override
    public final void actionPerformed(final ActionEvent aActionEvent) {
        try {
            // An old runtime without Desktop throws NoClassDefFoundError. No browser or
            // unsupported browsing throws an Exception. Both show the address in a plain dialog
            // instead, with no icon.
            java.awt.Desktop.getDesktop().browse(new java.net.URI("https://www.appmaker.example/"));
        } catch (final NoClassDefFoundError aNoClassDefFoundError) {
            // Desktop is not available on this runtime
            JOptionPane.showMessageDialog(AboutWindow.getFrame(this.aboutWindow), "Visit my website at:\nhttps://www.appmaker.example/", "appmaker.example", JOptionPane.PLAIN_MESSAGE);
        } catch (final Exception aUnspecifiedException) {
            JOptionPane.showMessageDialog(AboutWindow.getFrame(this.aboutWindow), "Visit my website at:\nhttps://www.appmaker.example/", "appmaker.example", JOptionPane.PLAIN_MESSAGE);
        }
    }

    private AboutWindow aboutWindow;
}
