package com.norriren.FartCushionSimple;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class AppPageButtonListener implements ActionListener {

    AppPageButtonListener(final AboutWindow window) {
        this.aboutWindow = window;
    }

    @Override
    public final void actionPerformed(final ActionEvent aActionEvent) {
        try {
            // If Desktop is absent or browsing fails, a plain dialog over the About window shows
            // the page address instead.
            java.awt.Desktop.getDesktop().browse(new java.net.URI("https://www.appmaker.example/apps/pg/fart.html"));
        } catch (final NoClassDefFoundError aNoClassDefFoundError) {
            // Desktop is not available on this runtime
            JOptionPane.showMessageDialog(AboutWindow.getFrame(this.aboutWindow), "Visit the app's webpage at:\nhttps://www.appmaker.example/apps/pg/fart.html", "App Webpage", JOptionPane.PLAIN_MESSAGE);
        } catch (final Exception aUnspecifiedException) {
            JOptionPane.showMessageDialog(AboutWindow.getFrame(this.aboutWindow), "Visit the app's webpage at:\nhttps://www.appmaker.example/apps/pg/fart.html", "App Webpage", JOptionPane.PLAIN_MESSAGE);
        }
    }

    private AboutWindow aboutWindow;
}
