/*
 * Starts the desktop soundboard and holds its window state. main sets process-wide names and the
 * look and feel, then queues MainActivityLauncher on the event thread, which builds the frame. The
 * constructor lays out seven sound buttons and an About button with absolute bounds, and wires
 * each one to a listener that keeps a reference to this instance. Listeners reach the frame and
 * the About window only through the static getters and setter here, and playSound loads clips from
 * /sounds/ on the classpath. Failures in setup steps are swallowed, so the app still runs where a
 * feature is missing.
 */
package com.norriren.FartCushionSimple;

import java.applet.Applet;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.Toolkit;
import java.lang.reflect.Field;
import java.security.AccessControlException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class MainActivity {

  /**
   * Launch the application.
   */
  public static void main(final String[] args) {
    // Sets the program's name shown in the menubar on OS X.
    try {
      // This is caught because a security manager may forbid setting system properties, and then
      // the name is left unchanged.
      System.setProperty("apple.awt.application.name", "Fart Cushion Simple");
    } catch (final AccessControlException aException) {
    }

    // Tries to set the program's name on X11 through the toolkit's private field
    try {
      final Toolkit defaultToolkit = Toolkit.getDefaultToolkit();
      // This reflects on a non-public field of the concrete Toolkit class. On toolkits without
      // that field, getDeclaredField throws and the catch skips the step.
      final Field awtAppClassNameField = defaultToolkit.getClass().getDeclaredField("awtAppClassName");
      awtAppClassNameField.setAccessible(true);
      awtAppClassNameField.set(defaultToolkit, "Fart Cushion Simple");
    } catch (final Exception exception) {
    }

    // Use the system's native look and feel where available
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (final Exception exception) {
    }

    // The window is built later on the event dispatch thread, where Swing components belong, and
    // main returns right away.
    EventQueue.invokeLater(new MainActivityLauncher());
  }

  /**
   * Constructs a MainActivity instance.
   */
  public MainActivity() {
    frame = new JFrame();

    setWindowIcons(this.frame);

    this.frame.setTitle("Fart Cushion Simple");
    this.frame.setLocation(100, 100);
    // Closing the main frame exits the whole process, while the About frame is only disposed.
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    // With a null layout, every child is placed by setBounds, so each new button needs explicit
    // bounds inside the 258 by 258 content area.
    this.frame.getContentPane().setLayout(null);
    this.frame.setResizable(false);

    final JButton btnAbout = new JButton("About");
    // The About button spans x 151 to 252 and y 224 to 253, just inside the 258 by 258 content
    // area.
    btnAbout.setBounds(151, 224, 101, 29);
    this.frame.getContentPane().add(btnAbout);
    btnAbout.addActionListener(new AboutButtonListener(this));

    final JButton btnRandomFart = new JButton("Random Fart");
    btnRandomFart.addActionListener(new RandomFartButtonListener(this));
    // The sound buttons form a grid: a full-width Random row, then three rows of two 120-wide
    // buttons at x 6 and 132 (6 + 120 + a 6 gap), with row tops at 65, 115 and 165.
    btnRandomFart.setBounds(6, 6, 246, 47);
    this.frame.getContentPane().add(btnRandomFart);

    final JButton btnWetFart = new JButton("Wet");
    btnWetFart.addActionListener(new WetFartButtonListener(this));
    btnWetFart.setBounds(6, 65, 120, 47);
    this.frame.getContentPane().add(btnWetFart);

    final JButton btnDryFart = new JButton("Dry");
    btnDryFart.addActionListener(new DryFartButtonListener(this));
    btnDryFart.setBounds(132, 65, 120, 47);
    this.frame.getContentPane().add(btnDryFart);

    final JButton btnBeanFart = new JButton("Bean");
    btnBeanFart.addActionListener(new BeanFartButtonListener(this));
    btnBeanFart.setBounds(6, 115, 120, 47);
    this.frame.getContentPane().add(btnBeanFart);

    final JButton btnWindyFart = new JButton("Windy");
    btnWindyFart.addActionListener(new WindyFartButtonListener(this));
    btnWindyFart.setBounds(132, 115, 120, 47);
    this.frame.getContentPane().add(btnWindyFart);

    final JButton btnDustyFart = new JButton("Dusty");
    btnDustyFart.addActionListener(new DustyFartButtonListener(this));
    btnDustyFart.setBounds(6, 165, 120, 47);
    this.frame.getContentPane().add(btnDustyFart);

    final JButton btnQuickFart = new JButton("Quick");
    btnQuickFart.addActionListener(new QuickFartButtonListener(this));
    btnQuickFart.setBounds(132, 165, 120, 47);
    this.frame.getContentPane().add(btnQuickFart);

    try {
      // Sizing the content pane rather than the frame lets pack add the title bar and borders
      // itself.
      this.frame.getContentPane().setPreferredSize(new Dimension(258, 258));
      this.frame.pack();
    } catch (final NoSuchMethodError noMethodWithThatName) {
      this.frame.pack(); // Fallback

      // Without setPreferredSize, size the frame by hand, adding the window borders
      final java.awt.Insets anInsets=this.frame.getInsets();
      this.frame.setSize((anInsets.left + anInsets.right + 258), (anInsets.top + anInsets.bottom + 258));
    }

    // The frame is shown last, so it appears already sized and filled.
    this.frame.setVisible(true);
  }

  /** Sets the application's icons in several sizes on the given frame. */
  static void setWindowIcons(final JFrame theFrame) {
    // A failure here only skips the icons, and the frame is still usable.
    try {
      final Toolkit systemToolkit = Toolkit.getDefaultToolkit();
      final java.util.List<Image> multipleIconImages = new java.util.ArrayList<>();
      // There are seven sizes, from 128 down to 16 pixels, and the window system chooses among
      // them for each place it draws an icon.
      multipleIconImages.add(systemToolkit.createImage(ClassLoader.getSystemResource("images/icon128.png")));
      multipleIconImages.add(systemToolkit.createImage(ClassLoader.getSystemResource("images/icon64.png")));
      multipleIconImages.add(systemToolkit.createImage(ClassLoader.getSystemResource("images/icon48.png")));
      multipleIconImages.add(systemToolkit.createImage(ClassLoader.getSystemResource("images/icon32.png")));
      multipleIconImages.add(systemToolkit.createImage(ClassLoader.getSystemResource("images/icon24.png")));
      multipleIconImages.add(systemToolkit.createImage(ClassLoader.getSystemResource("images/icon22.png")));
      multipleIconImages.add(systemToolkit.createImage(ClassLoader.getSystemResource("images/icon16.png")));
      theFrame.setIconImages(multipleIconImages);
    } catch (final Exception imageException) {
    } catch (final NoSuchMethodError noMethod) {
      // setIconImages is missing on older runtimes
    }
  }

  /**
   * These static accessors let listeners in the package read and replace per-instance state.
   * aboutWindow is null until About is first pressed.
   */
  static AboutWindow getAboutWindow(final MainActivity activity) {
    return activity.aboutWindow;
  }

  static JFrame getFrame(final MainActivity activity) {
    return activity.frame;
  }

  /**
   * This overwrites any earlier About window reference without closing it, and AboutButtonListener
   * calls it only when the old window is no longer visible.
   */
  static void setAboutWindow(final MainActivity activity, final AboutWindow window) {
    activity.aboutWindow = window;
  }

  /** Plays the named WAV file from the /sounds/ resources. */
  static void playSound(final MainActivity activity, final String fileName) {
    try {
      // For example, fileName short_fart48 resolves to /sounds/short_fart48.wav. Exceptions are
      // swallowed, so a failed load or playback just stays silent.
      Applet.newAudioClip(activity.getClass().getResource("/sounds/" + fileName + ".wav")).play();
    } catch (final Exception exception) {
    }
  }

  // Private properties
  private JFrame frame; // Main window
  private AboutWindow aboutWindow; // The About window, reused while it is visible
  }
