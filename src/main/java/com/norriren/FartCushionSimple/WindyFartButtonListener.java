/*
 * Plays one fixed sound clip through MainActivity.playSound each time the Windy button is pressed.
 */
package com.norriren.FartCushionSimple;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class WindyFartButtonListener implements ActionListener {

    WindyFartButtonListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void actionPerformed(final ActionEvent aActionEvent) {
        // This is the same clip as case 3 of the random choice.
        MainActivity.playSound(activity,"sounduser_three__329121__fart_noises_2");
    }

    private MainActivity activity;
}
