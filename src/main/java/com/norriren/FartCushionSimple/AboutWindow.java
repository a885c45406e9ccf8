package com.norriren.FartCushionSimple;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** The About window, shown centered over its parent frame. */
public final class AboutWindow {

  /**
   * Constructs and shows an AboutWindow instance.
   *
   * @param launcher The frame to center the About window on.
   */
  public AboutWindow(final JFrame launcher) {
    // The parent is kept only to center this window over it.
    this.parentFrame = launcher;

    frame = new JFrame();

    MainActivity.setWindowIcons(this.frame);
    this.frame.setTitle("About");
    // Closing releases the window; About builds a new one next time.
    this.frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    // This uses absolute positioning, like the main window, in a 370x351 content area.
    this.frame.getContentPane().setLayout(null);
    this.frame.setResizable(false);

    final JLabel lblAppName = new JLabel("Fart Cushion Simple");
    lblAppName.setBounds(6, 6, 257, 16);
    this.frame.getContentPane().add(lblAppName);

    final JLabel lblVersion = new JLabel("Verions 1.1");
    lblVersion.setBounds(6, 24, 257, 16);
    this.frame.getContentPane().add(lblVersion);

    final JLabel lblCopyright = new JLabel("© 2018 Alex Sample");
    lblCopyright.setBounds(6, 43, 257, 16);
    this.frame.getContentPane().add(lblCopyright);

    final JButton btnGrantojanencom = new JButton("appmaker.example");
    btnGrantojanencom.addActionListener(new HomepageButtonListener(this));
    btnGrantojanencom.setBounds(6, 66, 165, 29);
    this.frame.getContentPane().add(btnGrantojanencom);

    final JButton btnAppWebpage = new JButton("App Webpage");
    btnAppWebpage.addActionListener(new AppPageButtonListener(this));
    btnAppWebpage.setBounds(6, 96, 165, 29);
    this.frame.getContentPane().add(btnAppWebpage);

    final JButton btnTipsJarWebpage = new JButton("Tips Jar Webpage");
    btnTipsJarWebpage.addActionListener(new TipsJarButtonListener(this));
    btnTipsJarWebpage.setBounds(6, 126, 165, 29);
    this.frame.getContentPane().add(btnTipsJarWebpage);

    final JTextArea txtLicense = new JTextArea();
    txtLicense.setEditable(false);
    // A null background makes the text area take its parent's background, so it reads as plain
    // text rather than an input box.
    txtLicense.setBackground(null);
    // The font matches the labels above.
    txtLicense.setFont(lblAppName.getFont());
    txtLicense.setWrapStyleWord(true);
    txtLicense.setLineWrap(true);
    // These methods are missing on older runtimes
    try {
      txtLicense.setDragEnabled(false);
      txtLicense.setFocusable(false);
    } catch (final NoSuchMethodError noMethodWithThatName) {
    }
    txtLicense.setText("THE SOFTWARE IS PROVIDED \"AS IS\" AND THE AUTHOR DISCLAIMS ALL WARRANTIES WITH REGARD TO THIS SOFTWARE INCLUDING ALL IMPLIED WARRANTIES OF MERCHANTABILITY AND FITNESS. IN NO EVENT SHALL THE AUTHOR BE LIABLE FOR ANY SPECIAL, DIRECT, INDIRECT, OR CONSEQUENTIAL DAMAGES OR ANY DAMAGES WHATSOEVER RESULTING FROM LOSS OF USE, DATA OR PROFITS, WHETHER IN AN ACTION OF CONTRACT, NEGLIGENCE OR OTHER TORTIOUS ACTION, ARISING OUT OF OR IN CONNECTION WITH THE USE OR PERFORMANCE OF THIS SOFTWARE.\n\n\nALL FART SOUNDS:\nLicensed with Creative Commons 0 Public Domain. Downloaded from freesound.org.");
    final JScrollPane scrollPaneLicense = new JScrollPane(txtLicense);
    // The pane ends at 364 by 346, inside the 370x351 content area.
    scrollPaneLicense.setBounds(6, 158, 358, 188);
    this.frame.getContentPane().add(scrollPaneLicense);

    try {
      this.frame.getContentPane().setPreferredSize(new Dimension(370, 351));
      this.frame.pack();
    } catch (final NoSuchMethodError noMethodWithThatName) {
      this.frame.pack(); // Fallback

      // Without setPreferredSize, size the frame by hand, adding the window borders
      final java.awt.Insets anInsets=this.frame.getInsets();
      this.frame.setSize((anInsets.left + anInsets.right + 370), (anInsets.top + anInsets.bottom + 351));
    }

    // Scroll the text back to the top
    txtLicense.select(0, 0);
    // Center over the parent frame
    this.frame.setLocation(this.parentFrame.getX() + this.parentFrame.getWidth() / 2 - this.frame.getWidth() / 2,
        this.parentFrame.getY() + this.parentFrame.getHeight() / 2 - this.frame.getHeight() / 2);
    // Shown only after packing and centering; the centering needs the packed width and height.
    this.frame.setVisible(true);
   }

  /**
   * This is false once the user closes the window, since closing disposes it.
   */
  final boolean isAboutVisible() {
    return this.frame.isVisible();
  }

  final void bringToFront() {
    this.frame.toFront();
  }

  // The About frame
  private JFrame frame;
  private JFrame parentFrame;
    /**
     * The link listeners use this as their dialog parent.
     */
    static JFrame getFrame(final AboutWindow window) {
        return window.frame;
    }
}
