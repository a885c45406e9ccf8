/*
 * Plays one fixed sound clip through MainActivity.playSound each time the Dusty button is pressed.
 */
package com.norriren.FartCushionSimple;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DustyFartButtonListener implements ActionListener {

    DustyFartButtonListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void actionPerformed(final ActionEvent aActionEvent) {
        // This is the same clip as case 4 of the random choice.
        MainActivity.playSound(activity,"sounduser_four__445998__fart_1");
    }

    private MainActivity activity;
}
