/*
 * Plays one fixed sound clip through MainActivity.playSound each time the Wet button is pressed.
 */
package com.norriren.FartCushionSimple;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class WetFartButtonListener implements ActionListener {

    WetFartButtonListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void actionPerformed(final ActionEvent aActionEvent) {
        // This is the same clip as case 0 of the random choice.
        MainActivity.playSound(activity,"sounduser_one__167090__fart");
    }

    private MainActivity activity;
}
