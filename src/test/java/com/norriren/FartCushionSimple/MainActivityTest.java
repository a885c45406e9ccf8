/*
 * Starts the program once and drives its live Swing windows from the test thread: components are
 * found by walking the window tree, clicked on the event thread, and the results are polled for.
 * Sound checks find the Clip a click opened by comparing the source lines of every mixer before
 * and after the click, then match its frame length against the bundled wav file. Every test shares
 * the one static main frame, and the AfterEach step closes any visible About frames so each test
 * starts without them.
 */
package com.norriren.FartCushionSimple;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Drives the real windows that {@link MainActivity#main} opens. The main window is never closed:
 * it exits the JVM.
 */
class MainActivityTest {

  /**
   * Button text paired with the base name of the file under /sounds it should play; frame length
   * is the only fingerprint, so two files of equal length could not be told apart.
   */
  private static final String[][] SOUND_BUTTONS = {
    {"Wet", "sounduser_one__167090__fart"},
    {"Dry", "short_fart48"},
    {"Bean", "sounduser_two__177050__fart"},
    {"Windy", "sounduser_three__329121__fart_noises_2"},
    {"Dusty", "sounduser_four__445998__fart_1"},
    {"Quick", "sounduser_five__241000__short_fart_01"},
  };

  private static JFrame mainFrame;

  @BeforeAll
  static void startTheProgram() throws Exception {
    MainActivity.main(new String[0]);
    // The frame is polled for rather than read at once, so this also works if main shows it later
    // on the event thread.
    mainFrame = await(() -> visibleFrame("Fart Cushion Simple"));
  }

  @AfterEach
  void closeAboutWindows() throws Exception {
    JFrame about;
    // The lookup is repeated after each close, so every visible About frame is closed, not only
    // the first.
    while ((about = visibleFrame("About")) != null) {
      close(about);
    }
  }

  @Test
  void startShowsTheMainWindowWithItsButtonsAndIcons() throws Exception {
    for (String text : Arrays.asList("Random Fart", "Wet", "Dry", "Bean", "Windy", "Dusty", "Quick", "About")) {
      assertNotNull(button(mainFrame, text), text);
    }
    final List<Integer> widths = new ArrayList<>();
    for (Image icon : mainFrame.getIconImages()) {
      final ImageIcon loaded = new ImageIcon(icon);
      // Wrapping an icon in ImageIcon waits for its data, so an image that fails to load shows a
      // status other than COMPLETE.
      assertEquals(MediaTracker.COMPLETE, loaded.getImageLoadStatus());
      widths.add(loaded.getIconWidth());
    }
    // List equality is ordered, so the seven icon sizes must be registered largest first.
    assertEquals(Arrays.asList(128, 64, 48, 32, 24, 22, 16), widths);
  }

  @Test
  void eachSoundButtonPlaysItsOwnFile() throws Exception {
    for (String[] sound : SOUND_BUTTONS) {
      // The button text is the failure message, naming which button played the wrong file.
      assertEquals(frameLength(sound[1]), clickAndAwaitNewClip(sound[0]).getFrameLength(), sound[0]);
    }
  }

  @Test
  void randomFartPlaysOneOfTheSixFiles() throws Exception {
    // The six expected lengths; the random clip passes if it matches any one, so the test cannot
    // tell which file was picked.
    final Set<Integer> lengths = new HashSet<>();
    for (String[] sound : SOUND_BUTTONS) {
      lengths.add(frameLength(sound[1]));
    }
    assertTrue(lengths.contains(clickAndAwaitNewClip("Random Fart").getFrameLength()));
  }

  @Test
  void aboutOpensOneCentredWindowAndReopensAfterClose() throws Exception {
    click(button(mainFrame, "About"));
    // Without a window manager the X peer may report a new window at 0,0 for a moment.
    final JFrame about = await(() -> {
      final JFrame shown = visibleFrame("About");
      // Returning null for a frame still at 0,0 keeps await polling until a real position is
      // reported.
      return shown == null || shown.getLocation().equals(new Point()) ? null : shown;
    });
    // A tolerance of one pixel absorbs rounding from halving odd widths and heights with integer
    // division.
    assertEquals(mainFrame.getX() + mainFrame.getWidth() / 2, about.getX() + about.getWidth() / 2, 1);
    assertEquals(mainFrame.getY() + mainFrame.getHeight() / 2, about.getY() + about.getHeight() / 2, 1);

    // A second click while About is open must reuse the same frame, not add one.
    click(button(mainFrame, "About"));
    assertEquals(1, visibleFrames("About").size());
    assertSame(about, visibleFrame("About"));

    close(about);
    // After a close, the next click must build a new frame.
    click(button(mainFrame, "About"));
    final JFrame reopened = await(() -> visibleFrame("About"));
    assertNotSame(about, reopened);
    assertEquals(1, visibleFrames("About").size());
  }

  @Test
  void linksShowTheirAddressInAPlainDialogWithoutABrowser() throws Exception {
    click(button(mainFrame, "About"));
    final JFrame about = await(() -> visibleFrame("About"));
    final String[][] links = {
      {"appmaker.example", "https://www.appmaker.example/"},
      {"App Webpage", "https://www.appmaker.example/apps/pg/fart.html"},
      {"Tips Jar Webpage", "https://www.appmaker.example/tips"},
    };
    for (String[] link : links) {
      final AbstractButton button = button(about, link[0]);
      // The dialog is modal: the click returns only once it is closed.
      EventQueue.invokeLater(button::doClick);
      final JOptionPane pane = await(MainActivityTest::visibleOptionPane);
      assertSame(about, SwingUtilities.getWindowAncestor(pane).getOwner());
      assertEquals(JOptionPane.PLAIN_MESSAGE, pane.getMessageType());
      assertTrue(String.valueOf(pane.getMessage()).endsWith("\n" + link[1]), String.valueOf(pane.getMessage()));
      // Setting the value on the event thread dismisses the dialog and releases the blocked click.
      EventQueue.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
      // Waiting for the dialog to vanish keeps the next pass from finding this stale pane.
      await(() -> visibleOptionPane() == null ? Boolean.TRUE : null);
    }
  }

  /**
   * Snapshots open lines, clicks, then polls for a Clip absent from the snapshot.
   */
  private static Clip clickAndAwaitNewClip(final String buttonText) throws Exception {
    final Set<Line> before = openSourceLines();
    click(button(mainFrame, buttonText));
    return await(() -> {
      for (Line line : openSourceLines()) {
        if (line instanceof Clip && !before.contains(line)) {
          return (Clip) line;
        }
      }
      return null;
    });
  }

  /**
   * Gathers the open source lines of all mixers into one set for before/after comparison.
   */
  private static Set<Line> openSourceLines() {
    final Set<Line> lines = new HashSet<>();
    for (Mixer.Info info : AudioSystem.getMixerInfo()) {
      lines.addAll(Arrays.asList(AudioSystem.getMixer(info).getSourceLines()));
    }
    return lines;
  }

  private static int frameLength(final String soundName) throws Exception {
    // The leading slash makes the resource path absolute from the classpath root; the frame length
    // comes from the file header.
    return AudioSystem.getAudioFileFormat(MainActivity.class.getResource("/sounds/" + soundName + ".wav")).getFrameLength();
  }

  private static void click(final AbstractButton button) throws Exception {
    // invokeAndWait runs doClick on the event thread and returns only after the action listeners
    // finish.
    EventQueue.invokeAndWait(button::doClick);
  }

  private static void close(final JFrame frame) throws Exception {
    // Dispatching WINDOW_CLOSING makes the frame run its own close handling, as a user closing it
    // would.
    EventQueue.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
  }

  /**
   * Depth-first search; returns the first button with exactly this text, or null.
   */
  private static AbstractButton button(final Container container, final String text) {
    for (Component component : container.getComponents()) {
      if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())) {
        return (AbstractButton) component;
      }
      if (component instanceof Container) {
        final AbstractButton found = button((Container) component, text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static List<JFrame> visibleFrames(final String title) {
    final List<JFrame> frames = new ArrayList<>();
    for (Window window : Window.getWindows()) {
      if (window instanceof JFrame && window.isVisible() && title.equals(((JFrame) window).getTitle())) {
        frames.add((JFrame) window);
      }
    }
    return frames;
  }

  private static JFrame visibleFrame(final String title) {
    final List<JFrame> frames = visibleFrames(title);
    // The first match in Window.getWindows order, or null.
    return frames.isEmpty() ? null : frames.get(0);
  }

  private static JOptionPane visibleOptionPane() {
    for (Window window : Window.getWindows()) {
      if (window instanceof JDialog && window.isVisible()) {
        // Expects the JOptionPane as the first child of the dialog's content pane.
        final Component content = ((JDialog) window).getContentPane().getComponent(0);
        if (content instanceof JOptionPane) {
          return (JOptionPane) content;
        }
      }
    }
    return null;
  }

  /** Polls until the call gives a value, for at most five seconds. */
  private static <T> T await(final Callable<T> call) throws Exception {
    // Deadline of 5000 ms with 50 ms sleeps gives about a hundred polls before failing with "timed
    // out".
    final long end = System.currentTimeMillis() + 5000;
    T value;
    while ((value = call.call()) == null) {
      assertTrue(System.currentTimeMillis() < end, "timed out");
      Thread.sleep(50);
    }
    return value;
  }
}
