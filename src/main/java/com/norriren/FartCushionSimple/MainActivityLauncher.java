package com.norriren.FartCushionSimple;

import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

final class MainActivityLauncher implements Runnable {


    @Override
    public final void run() {
        try {
            // An exception while building the window is reported on the console and, where there
            // is a display, in an error dialog.
            new MainActivity();
        } catch (final Exception aExceptionAlreadyThrown) {
            aExceptionAlreadyThrown.printStackTrace();
            if (!GraphicsEnvironment.isHeadless()) {
                JOptionPane.showMessageDialog(null, "Fart Cushion Simple could not start:\n" + aExceptionAlreadyThrown, "Fart Cushion Simple", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

}
