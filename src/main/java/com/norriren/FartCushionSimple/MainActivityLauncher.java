package com.norriren.FartCushionSimple;

final class MainActivityLauncher implements Runnable {


    @Override
    public final void run() {
        try {
            // Any exception while building the window is swallowed, leaving no window and no
            // message.
            new MainActivity();
        } catch (final Exception aExceptionAlreadyThrown) {
        }
    }

}
