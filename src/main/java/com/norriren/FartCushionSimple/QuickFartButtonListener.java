/*
 * Plays one fixed sound clip through MainActivity.playSound each time the Quick button is pressed.
 */
package com.norriren.FartCushionSimple;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class QuickFartButtonListener implements ActionListener {

    QuickFartButtonListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void actionPerformed(final ActionEvent aActionEvent) {
        // This is the same clip as case 5 of the random choice.
        MainActivity.playSound(activity,"sounduser_five__241000__short_fart_01");
    }

    private MainActivity activity;
}
