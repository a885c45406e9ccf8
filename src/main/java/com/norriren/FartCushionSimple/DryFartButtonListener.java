/*
 * Plays one fixed sound clip through MainActivity.playSound each time the Dry button is pressed.
 */
package com.norriren.FartCushionSimple;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DryFartButtonListener implements ActionListener {

    DryFartButtonListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void actionPerformed(final ActionEvent aActionEvent) {
        // This is the same clip as case 1 of the random choice.
        MainActivity.playSound(activity,"short_fart48");
    }

    private MainActivity activity;
}
