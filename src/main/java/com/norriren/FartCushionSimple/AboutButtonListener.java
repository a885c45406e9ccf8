package com.norriren.FartCushionSimple;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AboutButtonListener implements ActionListener {

  AboutButtonListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void actionPerformed(final ActionEvent aActionEvent) {
    // Reuse a visible About window instead of opening another one
    if (MainActivity.getAboutWindow(this.activity) != null && MainActivity.getAboutWindow(this.activity).isAboutVisible()) {
        // Keeps a single About window: a visible one is raised instead of duplicated.
        MainActivity.getAboutWindow(this.activity).bringToFront();
    } else {
      // None yet, or the previous one was closed (and disposed): build a fresh one, centered on the
      // main frame.
      MainActivity.setAboutWindow(this.activity, new AboutWindow(MainActivity.getFrame(activity)));
    }
  }

  private MainActivity activity;
}
