/*
 * Plays one of six sound clips, picked at random, through MainActivity.playSound each time the
 * Random Fart button is pressed.
 */
package com.norriren.FartCushionSimple;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

    final class RandomFartButtonListener implements ActionListener {

    RandomFartButtonListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void actionPerformed(final ActionEvent aActionEvent) {
        // nextInt(6) yields 0 to 5 inclusive, so every case can be hit and the six clips are
        // equally likely.
        switch(new java.util.Random().nextInt(6)) {
            case 0:
                // Each case matches one named button's clip, so adding a clip means raising the
                // bound and adding a case.
                MainActivity.playSound(activity,"sounduser_one__167090__fart");
                break;
            case 1:
                MainActivity.playSound(activity,"short_fart48");
                break;
            case 2:
                MainActivity.playSound(activity,"sounduser_two__177050__fart");
                break;
            case 3:
                MainActivity.playSound(activity,"sounduser_three__329121__fart_noises_2");
                break;
            case 4:
                MainActivity.playSound(activity,"sounduser_four__445998__fart_1");
                break;
            case 5:
                MainActivity.playSound(activity,"sounduser_five__241000__short_fart_01");
                break;
        }
    }

    private MainActivity activity;
}
