/*
 * Plays one fixed sound clip through MainActivity.playSound each time the Bean button is pressed.
 */
package com.norriren.FartCushionSimple;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BeanFartButtonListener implements ActionListener {

    BeanFartButtonListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void actionPerformed(final ActionEvent aActionEvent) {
        // This is the same clip as case 2 of the random choice.
        MainActivity.playSound(activity,"sounduser_two__177050__fart");
    }

    private MainActivity activity;
}
