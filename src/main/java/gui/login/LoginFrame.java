/*
 * Builds and runs an undecorated login window whose right side is a CardLayout panel that switches
 * between a login form, a logged-in menu and an expired-membership notice. attemptLogin does its
 * network work on a background thread while a loading dialog is shown, and hands Swing updates
 * back to the event thread. The server's result string picks the outcome: null turns the fields
 * red and opens a modal error dialog, a result with a semicolon becomes a Member that is checked
 * with the server and saved before the file manager opens, and any other result fills the expired
 * card. The static handler methods each take the frame as their first argument and work through
 * its package-visible fields: the drag offset, the logged-in member, the maximized flag and the
 * restore bounds captured at the end of the constructor.
 */
package gui.login;

import entity.Member;
import entity.Response;

import java.awt.CardLayout;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.GeneralSecurityException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.Border;

import app.auth.LoginRequests;
import app.auth.PasswordVisibilityListener;
import app.auth.PlaceholderFocusListener;
import app.download.FileManagerController;
import app.logging.ErrorReporter;
import app.logging.UserApi;
import app.resources.AuthUrls;
import app.resources.IconPaths;
import app.storage.SettingsStore;
import app.util.DeviceId;
import gui.HoverLabel;
import util.FileOperations;
import util.OsDetector;
import util.window.FrameSetup;
import launcher.Launcher;

import type.OSType;

/**
 * The Swing components are built and laid out in the constructor. The behaviour lives in the
 * static handler methods further down, each of which receives this frame explicitly. Fields
 * without a private modifier can also be reached from other classes in gui.login.
 */
public final class LoginFrame extends javax.swing.JFrame {

    /**
     * Pointer offset inside the header panel, recorded on press and subtracted from the on-screen
     * pointer position while dragging so the grabbed point stays under the cursor. The constructor
     * first sets these from the frame's own screen position, and the first press replaces them.
     */
    int xMouse;
    int yMouse;

    /**
     * Null until attemptLogin parses a result that contains a semicolon. The open and download
     * handlers pass this value on to Launcher.showFileManager.
     */
    Member member;
    /**
     * Toggled only by maximizeLabelMouseClicked and read there to decide whether the next click
     * maximizes or restores.
     */
    boolean maximized = false;
    /**
     * Captured once at the end of the constructor, after pack, centering and FrameSetup.apply. It
     * is the size and position the maximize toggle goes back to on systems other than macOS.
     */
    Dimension restoreSize;
    Point restoreLocation;

    /**
     * Creates new form LoginFrame
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    public LoginFrame() {
        // Every component is created before any of them is configured, so the listeners and layout
        // groups below can refer to any field without hitting null.
        errorDialog = new javax.swing.JDialog();
        errorPanel = new javax.swing.JPanel();
        errorLabel = new javax.swing.JLabel();
        errorCloseLabel = new javax.swing.JLabel();
        tryAgainLabel = new javax.swing.JLabel();
        recoverLinkLabel = new javax.swing.JLabel();
        recoverLabel = new javax.swing.JLabel();
        recoverDetailLabel = new javax.swing.JLabel();
        // The loading dialog takes this frame as its owner, while errorDialog is created without
        // one and is centered on the screen instead.
        loadingDialog = new JDialog(this);
        loadingPanel = new javax.swing.JPanel();
        loadingLogoLabel = new javax.swing.JLabel();
        loadingLabel = new javax.swing.JLabel();
        contentPanel = new javax.swing.JPanel();
        headerPanel = new ShapePanel();
        closeLabel = new HoverLabel();
        cardPanel = new javax.swing.JPanel();
        loginFormPanel = new javax.swing.JPanel();
        loginTitleLine1Label = new javax.swing.JLabel();
        loginTitleLine2Label = new javax.swing.JLabel();
        loginNameField = new javax.swing.JTextField();
        passwordPanel = new javax.swing.JPanel();
        passwordField = new javax.swing.JPasswordField();
        showPasswordLabel = new javax.swing.JLabel();
        loginButtonLabel = new javax.swing.JLabel();
        forgotPasswordLabel = new javax.swing.JLabel();
        clearDataLabel = new javax.swing.JLabel();
        loggedInPanel = new javax.swing.JPanel();
        loggedInLabel = new javax.swing.JLabel();
        checkMarkLabel = new javax.swing.JLabel();
        loginNameLabel = new javax.swing.JLabel();
        expiresLabel = new javax.swing.JLabel();
        pleaseSelectLabel = new javax.swing.JLabel();
        openMaterialsLabel = new javax.swing.JLabel();
        downloadMaterialsLabel = new javax.swing.JLabel();
        downloadDescriptionLabel = new javax.swing.JLabel();
        openDescriptionLabel = new javax.swing.JLabel();
        expiredPanel = new javax.swing.JPanel();
        expiredTitleLabel = new javax.swing.JLabel();
        expiredLoginNameLabel = new javax.swing.JLabel();
        sorryLabel = new javax.swing.JLabel();
        expiredOnLabel = new javax.swing.JLabel();
        expiryDateLabel = new javax.swing.JLabel();
        renewLine1Label = new javax.swing.JLabel();
        renewLine2Label = new javax.swing.JLabel();
        renewLine3Label = new javax.swing.JLabel();
        renewLine4Label = new javax.swing.JLabel();
        loginNameCaptionLabel = new javax.swing.JLabel();
        renewLabel = new javax.swing.JLabel();
        goBackLabel = new javax.swing.JLabel();
        welcomeLogoLabel = new javax.swing.JLabel();
        welcomeLabel = new javax.swing.JLabel();
        maximizeLabel = new HoverLabel();
        minimizeLabel = new HoverLabel();
        footerPanel = new javax.swing.JPanel();
        copyrightLabel = new javax.swing.JLabel();

        // The dialog is modal, so setVisible(true) does not return until it is disposed;
        // attemptLogin depends on this to restore the red borders only after the user closes the
        // dialog. Because the dialog is undecorated, the X label is its only close control.
        errorDialog.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        errorDialog.setModal(true);
        errorDialog.setUndecorated(true);

        errorPanel.setBackground(new java.awt.Color(255, 255, 255));
        // The red one-pixel line border stands in for the window frame that the undecorated dialog
        // lacks.
        errorPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0)));

        errorLabel.setFont(new java.awt.Font("Arial", 1, 18)); // NOI18N
        errorLabel.setForeground(new java.awt.Color(255, 0, 0));
        errorLabel.setText("Sorry, your login details are incorrect.");

        errorCloseLabel.setFont(new java.awt.Font("Arial", 1, 18)); // NOI18N
        errorCloseLabel.setForeground(new java.awt.Color(255, 51, 0));
        errorCloseLabel.setText("X ");
        // errorCloseLabelMouseClicked further down disposes the dialog, which also ends the modal
        // wait in attemptLogin.
        errorCloseLabel.addMouseListener(new CloseErrorListener(LoginFrame.this));

        tryAgainLabel.setFont(new java.awt.Font("Arial", 1, 16)); // NOI18N
        tryAgainLabel.setForeground(new java.awt.Color(51, 51, 51));
        tryAgainLabel.setText("Please try again or");

        recoverLinkLabel.setFont(new java.awt.Font("Arial", 1, 16)); // NOI18N
        recoverLinkLabel.setForeground(new java.awt.Color(51, 51, 51));
        // The HTML underline, together with the hand cursor, makes this label look like a
        // hyperlink.
        recoverLinkLabel.setText("<HTML><U>click here</U></HTML>");
        recoverLinkLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // recoverLinkLabelMouseClicked opens the password recovery page in the browser and closes
        // this dialog when browsing is available.
        recoverLinkLabel.addMouseListener(new ResetPasswordListener(LoginFrame.this));

        recoverLabel.setFont(new java.awt.Font("Arial", 1, 16)); // NOI18N
        recoverLabel.setText("to recover");

        recoverDetailLabel.setFont(new java.awt.Font("Arial", 1, 16)); // NOI18N
        recoverDetailLabel.setText("your login name and password.");

        javax.swing.GroupLayout errorPanelLayout = new javax.swing.GroupLayout(errorPanel);
        errorPanel.setLayout(errorPanelLayout);
        // Row one puts the message on the left and the X on the right, separated by an unbounded
        // gap. Below it, the retry sentence is split across three labels so that the middle one
        // can be a clickable link, and the detail line follows; the trailing gap of at least 103
        // pixels leaves room on the right.
        errorPanelLayout.setHorizontalGroup(
            errorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(errorPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(errorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(errorPanelLayout.createSequentialGroup()
                        .addComponent(errorLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(errorCloseLabel))
                    .addGroup(errorPanelLayout.createSequentialGroup()
                        .addGroup(errorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(errorPanelLayout.createSequentialGroup()
                                .addComponent(tryAgainLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(recoverLinkLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(recoverLabel))
                            .addComponent(recoverDetailLabel))
                        .addContainerGap(103, Short.MAX_VALUE))))
        );
        // The X sits flush with the top edge while the message is pushed down by a container gap.
        // The three sentence fragments are baseline-aligned so their text reads as one line
        // despite being separate labels.
        errorPanelLayout.setVerticalGroup(
            errorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(errorPanelLayout.createSequentialGroup()
                .addGroup(errorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(errorPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(errorLabel))
                    .addComponent(errorCloseLabel))
                .addGap(18, 18, 18)
                .addGroup(errorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(tryAgainLabel)
                    .addComponent(recoverLinkLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(recoverLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(recoverDetailLabel)
                .addContainerGap(25, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout errorDialogLayout = new javax.swing.GroupLayout(errorDialog.getContentPane());
        errorDialog.getContentPane().setLayout(errorDialogLayout);
        errorDialogLayout.setHorizontalGroup(
            errorDialogLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(errorPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        errorDialogLayout.setVerticalGroup(
            errorDialogLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(errorPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // pack runs first so the dialog has its final size before setLocationRelativeTo(null)
        // centers it on the screen.
        errorDialog.pack();
        errorDialog.setLocationRelativeTo(null);

        // Always-on-top, at least 400 by 225 pixels, undecorated and fixed in size, so it cannot
        // be moved or resized while a login request is running.
        loadingDialog.setAlwaysOnTop(true);
        loadingDialog.setMinimumSize(new java.awt.Dimension(400, 225));
        loadingDialog.setUndecorated(true);
        loadingDialog.setResizable(false);

        loadingPanel.setBackground(new java.awt.Color(255, 255, 255));
        loadingPanel.setBorder(javax.swing.BorderFactory.createMatteBorder(2, 2, 2, 2, new java.awt.Color(255, 102, 0)));

        // getResource looks the path up from the classpath root. If the image is missing it
        // returns null, and the ImageIcon constructor then throws, so the whole frame fails to
        // build.
        loadingLogoLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gui/login/icons/logo.png"))); // NOI18N

        loadingLabel.setFont(new java.awt.Font("Arial", 1, 36)); // NOI18N
        loadingLabel.setForeground(new java.awt.Color(255, 102, 0));
        loadingLabel.setText("Loading");

        javax.swing.GroupLayout loadingPanelLayout = new javax.swing.GroupLayout(loadingPanel);
        loadingPanel.setLayout(loadingPanelLayout);
        // Each row has flexible container gaps on both sides, which centers the logo and the text
        // horizontally.
        loadingPanelLayout.setHorizontalGroup(
            loadingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, loadingPanelLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(loadingLogoLabel)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(loadingPanelLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(loadingLabel)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        loadingPanelLayout.setVerticalGroup(
            loadingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(loadingPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(loadingLogoLabel)
                .addGap(18, 18, 18)
                .addComponent(loadingLabel)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout loadingDialogLayout = new javax.swing.GroupLayout(loadingDialog.getContentPane());
        loadingDialog.getContentPane().setLayout(loadingDialogLayout);
        loadingDialogLayout.setHorizontalGroup(
            loadingDialogLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(loadingPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The vertical size is pinned to the panel's preferred height, so the dialog's minimum
        // size adds space around the panel rather than stretching it.
        loadingDialogLayout.setVerticalGroup(
            loadingDialogLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(loadingPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // Closing the frame exits the application. With no system title bar, the close, minimize
        // and maximize labels and the header drag listeners take over those roles.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setUndecorated(true);
        setResizable(false);

        contentPanel.setBackground(new java.awt.Color(255, 255, 255));
        // A two-pixel orange matte border outlines the borderless window.
        contentPanel.setBorder(javax.swing.BorderFactory.createMatteBorder(2, 2, 2, 2, new java.awt.Color(255, 102, 0)));
        contentPanel.setLayout(new java.awt.BorderLayout());

        headerPanel.setBackground(new java.awt.Color(255, 255, 255));
        // Dragging needs both listeners. The press listener records the grab offset in xMouse and
        // yMouse, and the motion listener moves the frame using that offset.
        headerPanel.addMouseMotionListener(new WindowDragListener(LoginFrame.this));
        headerPanel.addMouseListener(new WindowPressListener(LoginFrame.this));

        closeLabel.setBackground(new java.awt.Color(204, 204, 204));
        closeLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gui/icons/close-black.png"))); // NOI18N
        closeLabel.setOpaque(true);
        // closeLabelMouseClicked calls System.exit(0), which ends the whole program and not just
        // this window.
        closeLabel.addMouseListener(new ExitListener(LoginFrame.this));

        cardPanel.setOpaque(false);
        // The cards are registered under the keys loginFormCard, loggedInCard and
        // loginExpiredCard. Every cardLayout.show call in this class must use one of these exact
        // strings, and the first card added is the one shown at start.
        cardPanel.setLayout(new java.awt.CardLayout());

        loginFormPanel.setOpaque(false);

        loginTitleLine1Label.setFont(new java.awt.Font("Arial", 1, 20)); // NOI18N
        loginTitleLine1Label.setForeground(new java.awt.Color(51, 51, 51));
        loginTitleLine1Label.setText("Log into your Bright Learners");

        loginTitleLine2Label.setFont(new java.awt.Font("Arial", 1, 20)); // NOI18N
        loginTitleLine2Label.setForeground(new java.awt.Color(51, 51, 51));
        loginTitleLine2Label.setText("member's account");

        loginNameField.setFont(new java.awt.Font("Arial", 1, 18)); // NOI18N
        loginNameField.setForeground(new java.awt.Color(187, 187, 187));
        // The grey hint text is stored as the field's actual content rather than drawn over an
        // empty field.
        loginNameField.setText("Login name");
        loginNameField.setToolTipText("");
        loginNameField.setBorder(javax.swing.BorderFactory.createCompoundBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(143, 143, 143)), javax.swing.BorderFactory.createEmptyBorder(5, 10, 5, 10)));
        loginNameField.addFocusListener(new PlaceholderFocusListener(loginNameField));
        // Pressing Enter in this field raises an ActionEvent. loginNameFieldActionPerformed
        // responds by calling attemptLogin, so a login can start without clicking the button.
        loginNameField.addActionListener(new LoginNameActionListener(LoginFrame.this));

        passwordPanel.setBackground(new java.awt.Color(255, 255, 255));
        passwordPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(143, 143, 143)));

        passwordField.setFont(new java.awt.Font("Arial", 1, 18)); // NOI18N
        passwordField.setForeground(new java.awt.Color(187, 187, 187));
        // Like the name field, the password field begins with hint text in grey as its real
        // content.
        passwordField.setText("Password");
        passwordField.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 10, 5, 10));
        // Enter in the password field also ends up in attemptLogin, through
        // passwordFieldActionPerformed.
        passwordField.addActionListener(new PasswordActionListener(LoginFrame.this));

        showPasswordLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gui/login/icons/show-password.png"))); // NOI18N

        javax.swing.GroupLayout passwordPanelLayout = new javax.swing.GroupLayout(passwordPanel);
        passwordPanel.setLayout(passwordPanelLayout);
        // The password field prefers 266 pixels and may grow without limit, and the show-password
        // icon sits right after it. The outer line border belongs to passwordPanel, so the field
        // and the icon appear as one input box.
        passwordPanelLayout.setHorizontalGroup(
            passwordPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(passwordPanelLayout.createSequentialGroup()
                .addComponent(passwordField, javax.swing.GroupLayout.DEFAULT_SIZE, 266, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(showPasswordLabel))
        );
        // The trailing container gap of at least 20 pixels pushes the icon toward the bottom of
        // the box, level with the field's text.
        passwordPanelLayout.setVerticalGroup(
            passwordPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(passwordField)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, passwordPanelLayout.createSequentialGroup()
                .addContainerGap(20, Short.MAX_VALUE)
                .addComponent(showPasswordLabel)
                .addContainerGap())
        );

        loginButtonLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gui/login/icons/enter.png"))); // NOI18N
        loginButtonLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // The login button is a label with an icon, so it has no built-in pressed state.
        // loginButtonLabelMousePressed swaps in the pressed image, and the release handler calls
        // attemptLogin, which restores the normal image.
        loginButtonLabel.addMouseListener(new LoginButtonListener(LoginFrame.this));

        forgotPasswordLabel.setFont(new java.awt.Font("Arial", 0, 18)); // NOI18N
        forgotPasswordLabel.setText("<HTML><U>Forgot password?</U></HTML>");
        forgotPasswordLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        forgotPasswordLabel.addMouseListener(new ForgotPasswordListener(LoginFrame.this));

        clearDataLabel.setFont(new java.awt.Font("Arial", 0, 18)); // NOI18N
        clearDataLabel.setText("<HTML><U>Clear data</U></HTML>");
        clearDataLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // clearDataLabelMouseClicked hands the request straight to FileManagerController.clearData
        // and involves no other state in this frame.
        clearDataLabel.addMouseListener(new ClearDataListener(LoginFrame.this));

        javax.swing.GroupLayout loginFormPanelLayout = new javax.swing.GroupLayout(loginFormPanel);
        loginFormPanel.setLayout(loginFormPanelLayout);
        // The title starts 102 pixels in and its second line is indented another 42. The form
        // controls sit between two flexible container gaps, which centers them. The name field and
        // the password panel share a non-resizable parallel group, and because the panel's maximum
        // is unbounded it stretches to the group's width, keeping both inputs the same width.
        loginFormPanelLayout.setHorizontalGroup(
            loginFormPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(loginFormPanelLayout.createSequentialGroup()
                    .addGap(102, 102, 102)
                    .addGroup(loginFormPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(loginTitleLine1Label)
                        .addGroup(loginFormPanelLayout.createSequentialGroup()
                                .addGap(42, 42, 42)
                                .addComponent(loginTitleLine2Label)))
                    .addContainerGap(63, Short.MAX_VALUE))
            .addGroup(loginFormPanelLayout.createSequentialGroup()
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(loginFormPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(forgotPasswordLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(loginButtonLabel)
                        .addGroup(loginFormPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(loginNameField)
                            .addComponent(passwordPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(loginFormPanelLayout.createSequentialGroup()
                                .addGap(32, 32, 32)
                                .addComponent(clearDataLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The name field is pinned to a height of 65 pixels, the other controls keep their
        // preferred heights, and the fixed gaps of 26, 44, 27, 28 and 27 pixels set the vertical
        // rhythm, with at least 87 pixels left below the last link.
        loginFormPanelLayout.setVerticalGroup(
            loginFormPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(loginFormPanelLayout.createSequentialGroup()
                .addGap(26, 26, 26)
                .addComponent(loginTitleLine1Label)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(loginTitleLine2Label)
                .addGap(44, 44, 44)
                .addComponent(loginNameField, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(27, 27, 27)
                .addComponent(passwordPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(28, 28, 28)
                .addComponent(loginButtonLabel)
                .addGap(27, 27, 27)
                .addComponent(forgotPasswordLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(clearDataLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(87, Short.MAX_VALUE))
        );

        // Added first, so the login form is the card shown when the frame opens.
        cardPanel.add(loginFormPanel, "loginFormCard");

        loggedInPanel.setOpaque(false);

        loggedInLabel.setFont(new java.awt.Font("Arial", 1, 20)); // NOI18N
        loggedInLabel.setForeground(new java.awt.Color(65, 173, 73));
        loggedInLabel.setText("YOU ARE LOGGED IN");

        checkMarkLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gui/login/icons/green-check-mark.png"))); // NOI18N

        loginNameLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        loginNameLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        loginNameLabel.setText("Login name: []");

        expiresLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        expiresLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        expiresLabel.setText("Membership expires: DD/MM/YYYY");

        pleaseSelectLabel.setFont(new java.awt.Font("Arial", 1, 18)); // NOI18N
        pleaseSelectLabel.setForeground(new java.awt.Color(51, 51, 51));
        pleaseSelectLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        pleaseSelectLabel.setText("Please select:");

        openMaterialsLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gui/login/icons/open-materials-button.png"))); // NOI18N
        openMaterialsLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // openMaterialsLabelMouseClicked opens the file manager with false as its second argument
        // and disposes this frame.
        openMaterialsLabel.addMouseListener(new OpenMaterialsListener(LoginFrame.this));

        downloadMaterialsLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gui/login/icons/download-materials-button.png"))); // NOI18N
        downloadMaterialsLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // downloadMaterialsLabelMouseClicked passes true instead, the same value attemptLogin
        // passes after a successful login.
        downloadMaterialsLabel.addMouseListener(new DownloadMaterialsListener(LoginFrame.this));

        downloadDescriptionLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        downloadDescriptionLabel.setText("<html><div style='text-align: center;'>Click to download materials<br>from Bright Learners onto your<br>comuter</div></html>");

        openDescriptionLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        openDescriptionLabel.setText("<html><div style='text-align: center;'>You have already<br>downloaded the materials.<br>Click to view and use the<br>materials</div></html>");

        javax.swing.GroupLayout loggedInPanelLayout = new javax.swing.GroupLayout(loggedInPanel);
        loggedInPanel.setLayout(loggedInPanelLayout);
        loggedInPanelLayout.setHorizontalGroup(
            loggedInPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(loggedInPanelLayout.createSequentialGroup()
                .addGroup(loggedInPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(loggedInPanelLayout.createSequentialGroup()
                        .addGap(124, 124, 124)
                        .addComponent(loggedInLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 216, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(loggedInPanelLayout.createSequentialGroup()
                        .addGap(144, 144, 144)
                        .addGroup(loggedInPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(expiresLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(loginNameLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, loggedInPanelLayout.createSequentialGroup()
                .addContainerGap(79, Short.MAX_VALUE)
                .addGroup(loggedInPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, loggedInPanelLayout.createSequentialGroup()
                        .addComponent(checkMarkLabel)
                        .addGap(179, 179, 179))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, loggedInPanelLayout.createSequentialGroup()
                        .addGroup(loggedInPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(pleaseSelectLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 326, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(loggedInPanelLayout.createSequentialGroup()
                                .addGroup(loggedInPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, loggedInPanelLayout.createSequentialGroup()
                                        .addComponent(downloadMaterialsLabel)
                                        .addGap(32, 32, 32))
                                    .addGroup(loggedInPanelLayout.createSequentialGroup()
                                        .addComponent(downloadDescriptionLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(27, 27, 27)))
                                .addGroup(loggedInPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(openDescriptionLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(openMaterialsLabel))))
                        .addGap(59, 59, 59))))
        );
        // The vertical order is heading, check mark, login name, expiry, prompt, the pair of
        // buttons side by side, then the pair of descriptions side by side, with at least 46
        // pixels left at the bottom.
        loggedInPanelLayout.setVerticalGroup(
            loggedInPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(loggedInPanelLayout.createSequentialGroup()
                .addGap(34, 34, 34)
                .addComponent(loggedInLabel)
                .addGap(29, 29, 29)
                .addComponent(checkMarkLabel)
                .addGap(18, 18, 18)
                .addComponent(loginNameLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(expiresLabel)
                .addGap(34, 34, 34)
                .addComponent(pleaseSelectLabel)
                .addGap(18, 18, 18)
                .addGroup(loggedInPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(openMaterialsLabel)
                    .addComponent(downloadMaterialsLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(loggedInPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(downloadDescriptionLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(openDescriptionLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(46, Short.MAX_VALUE))
        );

        // The key loggedInCard is registered here. No method in this class switches to it; the two
        // buttons on this card are handled by the open and download methods.
        cardPanel.add(loggedInPanel, "loggedInCard");

        expiredPanel.setOpaque(false);

        expiredTitleLabel.setFont(new java.awt.Font("Arial", 1, 20)); // NOI18N
        expiredTitleLabel.setForeground(new java.awt.Color(249, 25, 25));
        expiredTitleLabel.setText("MEMBERSHIP EXPIRED");

        expiredLoginNameLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        expiredLoginNameLabel.setForeground(new java.awt.Color(51, 51, 51));
        expiredLoginNameLabel.setText("[Login name here]");

        sorryLabel.setFont(new java.awt.Font("Arial", 1, 20)); // NOI18N
        sorryLabel.setForeground(new java.awt.Color(51, 51, 51));
        sorryLabel.setText("SORRY!");

        expiredOnLabel.setFont(new java.awt.Font("Arial", 1, 20)); // NOI18N
        expiredOnLabel.setForeground(new java.awt.Color(51, 51, 51));
        expiredOnLabel.setText("Your membership expired on");

        expiryDateLabel.setFont(new java.awt.Font("Arial", 1, 20)); // NOI18N
        expiryDateLabel.setForeground(new java.awt.Color(51, 51, 51));
        expiryDateLabel.setText("DD/MM/YYYY");

        renewLine1Label.setFont(new java.awt.Font("Arial", 1, 20)); // NOI18N
        renewLine1Label.setForeground(new java.awt.Color(51, 51, 51));
        renewLine1Label.setText("To continue using our");

        renewLine2Label.setFont(new java.awt.Font("Arial", 1, 20)); // NOI18N
        renewLine2Label.setForeground(new java.awt.Color(51, 51, 51));
        renewLine2Label.setText("resources, please click the");

        renewLine3Label.setFont(new java.awt.Font("Arial", 1, 20)); // NOI18N
        renewLine3Label.setForeground(new java.awt.Color(51, 51, 51));
        renewLine3Label.setText("button to renew your");

        renewLine4Label.setFont(new java.awt.Font("Arial", 1, 20)); // NOI18N
        renewLine4Label.setForeground(new java.awt.Color(51, 51, 51));
        renewLine4Label.setText("membership");

        loginNameCaptionLabel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        loginNameCaptionLabel.setForeground(new java.awt.Color(51, 51, 51));
        loginNameCaptionLabel.setText("Login name:");

        renewLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gui/login/icons/renew-membership.png"))); // NOI18N
        renewLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // renewLabelMousePressed shows the pressed image, and renewLabelMouseReleased restores the
        // normal image and then opens the renewal page.
        renewLabel.addMouseListener(new RenewMembershipListener(LoginFrame.this));

        goBackLabel.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        goBackLabel.setText("<html><u>Go back to login</u></html>");
        goBackLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // goBackLabelMouseClicked switches back to loginFormCard, leaving the form fields as they
        // were.
        goBackLabel.addMouseListener(new GoBackListener(LoginFrame.this));

        javax.swing.GroupLayout expiredPanelLayout = new javax.swing.GroupLayout(expiredPanel);
        expiredPanel.setLayout(expiredPanelLayout);
        // The caption and the login name are right-anchored with a fixed trailing gap of 157
        // pixels, while every other line has its own fixed left offset picked by hand to look
        // centered. Longer text therefore shifts off center instead of reflowing.
        expiredPanelLayout.setHorizontalGroup(
            expiredPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, expiredPanelLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(loginNameCaptionLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(expiredLoginNameLabel)
                .addGap(157, 157, 157))
            .addGroup(expiredPanelLayout.createSequentialGroup()
                .addGroup(expiredPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(expiredPanelLayout.createSequentialGroup()
                        .addGap(116, 116, 116)
                        .addComponent(expiredTitleLabel))
                    .addGroup(expiredPanelLayout.createSequentialGroup()
                        .addGap(186, 186, 186)
                        .addComponent(sorryLabel))
                    .addGroup(expiredPanelLayout.createSequentialGroup()
                        .addGap(163, 163, 163)
                        .addComponent(expiryDateLabel))
                    .addGroup(expiredPanelLayout.createSequentialGroup()
                        .addGap(87, 87, 87)
                        .addGroup(expiredPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(expiredOnLabel)
                            .addGroup(expiredPanelLayout.createSequentialGroup()
                                .addGap(30, 30, 30)
                                .addComponent(renewLine1Label))
                            .addComponent(renewLabel)
                            .addComponent(goBackLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(expiredPanelLayout.createSequentialGroup()
                        .addGap(101, 101, 101)
                        .addGroup(expiredPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(renewLine2Label)
                            .addGroup(expiredPanelLayout.createSequentialGroup()
                                .addGap(66, 66, 66)
                                .addComponent(renewLine4Label))
                            .addGroup(expiredPanelLayout.createSequentialGroup()
                                .addGap(27, 27, 27)
                                .addComponent(renewLine3Label)))))
                .addContainerGap(104, Short.MAX_VALUE))
        );
        // A single column with fixed gaps, in which the caption and the name share a baseline row;
        // at least 38 pixels remain below the back link.
        expiredPanelLayout.setVerticalGroup(
            expiredPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(expiredPanelLayout.createSequentialGroup()
                .addGap(42, 42, 42)
                .addComponent(expiredTitleLabel)
                .addGap(18, 18, 18)
                .addGroup(expiredPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(expiredLoginNameLabel)
                    .addComponent(loginNameCaptionLabel))
                .addGap(18, 18, 18)
                .addComponent(sorryLabel)
                .addGap(30, 30, 30)
                .addComponent(expiredOnLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(expiryDateLabel)
                .addGap(18, 18, 18)
                .addComponent(renewLine1Label)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(renewLine2Label)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(renewLine3Label)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(renewLine4Label)
                .addGap(43, 43, 43)
                .addComponent(renewLabel)
                .addGap(18, 18, 18)
                .addComponent(goBackLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(38, Short.MAX_VALUE))
        );

        // Key used both by showExpiredCard and by the expired branch of attemptLogin.
        cardPanel.add(expiredPanel, "loginExpiredCard");

        welcomeLogoLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gui/login/icons/logo.png"))); // NOI18N

        welcomeLabel.setFont(new java.awt.Font("Arial", 1, 28)); // NOI18N
        welcomeLabel.setForeground(new java.awt.Color(51, 51, 51));
        welcomeLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Labels do not wrap plain text, so the HTML div supplies the centered line breaks of the
        // greeting.
        welcomeLabel.setText("<html><div style='text-align: center;'>Hello!<br><br> What resources do<br>you want to<br>download today?</div></html>");
        welcomeLabel.setToolTipText("");

        // The window buttons are opaque so that their grey background shows behind the black
        // icons.
        maximizeLabel.setBackground(new java.awt.Color(204, 204, 204));
        maximizeLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gui/icons/maximize-black.png"))); // NOI18N
        maximizeLabel.setOpaque(true);
        maximizeLabel.addMouseListener(new MaximizeListener(LoginFrame.this));

        minimizeLabel.setBackground(new java.awt.Color(204, 204, 204));
        minimizeLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gui/icons/minimize-black.png"))); // NOI18N
        minimizeLabel.setOpaque(true);
        minimizeLabel.addMouseListener(new MinimizeListener(LoginFrame.this));

        javax.swing.GroupLayout headerPanelLayout = new javax.swing.GroupLayout(headerPanel);
        headerPanel.setLayout(headerPanelLayout);
        // The first row pushes minimize, maximize and close to the right edge with zero gaps
        // between them. The second row puts the logo and the greeting on the left and the card
        // panel, fixed at 464 pixels wide, on the right, separated by a gap that prefers 164
        // pixels and can grow.
        headerPanelLayout.setHorizontalGroup(
            headerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(headerPanelLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(minimizeLabel)
                .addGap(0, 0, 0)
                .addComponent(maximizeLabel)
                .addGap(0, 0, 0)
                .addComponent(closeLabel))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, headerPanelLayout.createSequentialGroup()
                .addGroup(headerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(headerPanelLayout.createSequentialGroup()
                        .addGap(60, 60, 60)
                        .addComponent(welcomeLogoLabel))
                    .addGroup(headerPanelLayout.createSequentialGroup()
                        .addGap(103, 103, 103)
                        .addComponent(welcomeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 164, Short.MAX_VALUE)
                .addComponent(cardPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 464, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        // The window buttons take the top row. Beneath them the card panel fills the remaining
        // height, while the logo and the greeting are placed 55 and 62 pixels down in a parallel
        // column.
        headerPanelLayout.setVerticalGroup(
            headerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(headerPanelLayout.createSequentialGroup()
                .addGroup(headerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(closeLabel)
                    .addComponent(maximizeLabel)
                    .addComponent(minimizeLabel))
                .addGroup(headerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(headerPanelLayout.createSequentialGroup()
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cardPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(headerPanelLayout.createSequentialGroup()
                        .addGap(55, 55, 55)
                        .addComponent(welcomeLogoLabel)
                        .addGap(62, 62, 62)
                        .addComponent(welcomeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))))
        );

        contentPanel.add(headerPanel, java.awt.BorderLayout.CENTER);
        // This is set after the groups have been defined, but GroupLayout reads it when it lays
        // out the panel, so default gaps are still placed between adjacent components in this
        // header.
        headerPanelLayout.setAutoCreateGaps(true);

        footerPanel.setBackground(new java.awt.Color(255, 102, 0));

        copyrightLabel.setForeground(new java.awt.Color(255, 255, 255));
        copyrightLabel.setText("\u00a9 BrightLearners.example | Sample Publishing Ltd. All Rights Reserved.");

        javax.swing.GroupLayout footerPanelLayout = new javax.swing.GroupLayout(footerPanel);
        footerPanel.setLayout(footerPanelLayout);
        // The footer text starts 334 pixels in and keeps at least 405 pixels on its right; the
        // orange panel behind it fills the window's width under BorderLayout.
        footerPanelLayout.setHorizontalGroup(
            footerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(footerPanelLayout.createSequentialGroup()
                .addGap(334, 334, 334)
                .addComponent(copyrightLabel)
                .addContainerGap(405, Short.MAX_VALUE))
        );
        // A flexible gap above the label pins it to the bottom edge of the footer.
        footerPanelLayout.setVerticalGroup(
            footerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, footerPanelLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(copyrightLabel))
        );

        // PAGE_END places the footer below the header panel, which takes the CENTER region.
        contentPanel.add(footerPanel, java.awt.BorderLayout.PAGE_END);

        // The content panel fills the frame's content pane in both directions, so its matte border
        // traces the window edge.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // pack sizes the frame from the preferred sizes of the layouts above. The centering and
        // the restore bounds that follow depend on this size.
        pack();

        // Starting values for the drag offset. They are overwritten by the first press on the
        // header, before any drag can use them.
        xMouse = getX();
        yMouse = getY();

        // A single PasswordVisibilityListener instance receives both the eye icon's mouse events
        // and the password field's focus events, so both kinds of event reach the same object.
        PasswordVisibilityListener visibilityListener = new PasswordVisibilityListener(showPasswordLabel, passwordField);

        showPasswordLabel.addMouseListener(visibilityListener);
        passwordField.addFocusListener(visibilityListener);

        // Centers the packed frame on the screen, which also sets the location that becomes
        // restoreLocation below.
        setLocationRelativeTo(null);
        loginTitleLine1Label.requestFocusInWindow();
        // FrameSetup.apply runs before the restore bounds are captured, so those bounds include
        // any size or position change it makes.
        FrameSetup.apply(LoginFrame.this);

        // Captured last so that a restore from maximized returns to the centered, fully set-up
        // bounds.
        restoreSize = getSize();
        restoreLocation = getLocation();
    }//GEN-END:initComponents
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel checkMarkLabel;
    private javax.swing.JLabel clearDataLabel;
    private javax.swing.JLabel closeLabel;
    /**
     * Package-private so code elsewhere in gui.login can switch cards; its layout is the
     * CardLayout set in the constructor.
     */
    JPanel cardPanel;
    private javax.swing.JPanel contentPanel;
    private javax.swing.JLabel copyrightLabel;
    private javax.swing.JLabel downloadDescriptionLabel;
    private javax.swing.JLabel downloadMaterialsLabel;
    private javax.swing.JLabel errorCloseLabel;
    /**
     * Package-private and modal. Disposing it from any handler ends the blocking setVisible call
     * in the failed-login branch of attemptLogin.
     */
    JDialog errorDialog;
    private javax.swing.JLabel errorLabel;
    private javax.swing.JPanel errorPanel;
    private javax.swing.JLabel expiredLoginNameLabel;
    private javax.swing.JPanel expiredPanel;
    private javax.swing.JLabel expiredOnLabel;
    private javax.swing.JLabel expiredTitleLabel;
    private javax.swing.JLabel expiresLabel;
    private javax.swing.JLabel expiryDateLabel;
    private javax.swing.JLabel forgotPasswordLabel;
    private javax.swing.JLabel goBackLabel;
    private javax.swing.JPanel footerPanel;
    private javax.swing.JPanel headerPanel;
    /**
     * Package-private because its icon is swapped between the normal and pressed images on press
     * and on login.
     */
    JLabel loginButtonLabel;
    private javax.swing.JPanel loginFormPanel;
    private javax.swing.JLabel loginNameCaptionLabel;
    private javax.swing.JLabel renewLine1Label;
    private javax.swing.JLabel renewLine2Label;
    private javax.swing.JLabel renewLine3Label;
    private javax.swing.JTextField loginNameField;
    private javax.swing.JLabel loginNameLabel;
    private javax.swing.JLabel renewLine4Label;
    private javax.swing.JLabel loginTitleLine1Label;
    private javax.swing.JLabel loginTitleLine2Label;
    private javax.swing.JPanel loggedInPanel;
    private javax.swing.JLabel loggedInLabel;
    private javax.swing.JPasswordField passwordField;
    private javax.swing.JPanel passwordPanel;
    private javax.swing.JLabel loadingLabel;
    private javax.swing.JLabel loadingLogoLabel;
    private javax.swing.JPanel loadingPanel;
    private javax.swing.JDialog loadingDialog;
    private javax.swing.JLabel openDescriptionLabel;
    private javax.swing.JLabel openMaterialsLabel;
    private javax.swing.JLabel pleaseSelectLabel;
    private javax.swing.JLabel recoverDetailLabel;
    private javax.swing.JLabel recoverLabel;
    private javax.swing.JLabel recoverLinkLabel;
    /**
     * Swapped between the normal and pressed renewal images by the renew press and release
     * handlers.
     */
    JLabel renewLabel;
    private javax.swing.JLabel showPasswordLabel;
    private javax.swing.JLabel sorryLabel;
    private javax.swing.JLabel tryAgainLabel;
    private javax.swing.JLabel welcomeLabel;
    private javax.swing.JLabel welcomeLogoLabel;
    /**
     * Its icon switches between the maximize and restore images to match the maximized flag.
     */
    JLabel maximizeLabel;
    private javax.swing.JLabel minimizeLabel;
    // End of variables declaration//GEN-END:variables

    public final void showExpiredCard(Member member) {
        CardLayout cardLayout = (CardLayout) cardPanel.getLayout();

        expiredLoginNameLabel.setText(member.getLogin());
        expiryDateLabel.setText(member.getExpiryDate());

        cardLayout.show(cardPanel, "loginExpiredCard");
    }

    /**
     * Package-private entry point for the Enter key and the login button. Each call starts a new
     * thread, so repeated presses can run several requests at the same time.
     */
    final void attemptLogin() {
        // Runs on the caller's thread before the worker starts, putting back the normal image
        // after loginButtonLabelMousePressed swapped in the pressed one.
        loginButtonLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gui/login/icons/enter.png"))); // NOI18N
        // Attempt login
        new Thread(() -> {
            // The worker thread keeps network I/O off the event thread. The loading dialog is
            // shown first and hidden on every path that returns.
            FileOperations.showLoadingDialog(LoginFrame.this, loadingDialog);
            // The reachability check comes before the fields are read, so an offline machine gets
            // a clear message instead of a failed request.
            if (!FileManagerController.isSiteReachable()) {
                FileOperations.hideLoadingDialog(LoginFrame.this, loadingDialog);
                JOptionPane.showMessageDialog(null, "Error: No internet connection.", "No internet", javax.swing.JOptionPane.ERROR_MESSAGE);
                return;
            }
            String loginName = loginNameField.getText();
            // getPassword returns a char array, which is turned into a String for
            // LoginRequests.request.
            String password = new String(passwordField.getPassword());
            String loginResult = null;
            try {
                // Three outcomes follow from the result: null means the credentials were rejected,
                // a value containing a semicolon means an active membership, and any other value
                // is taken as the expiry date of a lapsed membership.
                loginResult = LoginRequests.request(loginName, password, AuthUrls.authUrl);
            } catch (IOException ex) {
                // The failure is reported, its message is shown to the user and the dialog is
                // hidden before returning, so the form stays usable for another attempt.
                app.logging.ErrorReporter.reportError(ex);
                JOptionPane.showMessageDialog(null, ex.getMessage(), "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
                FileOperations.hideLoadingDialog(LoginFrame.this, loadingDialog);
                return;
            }
            if (loginResult != null) {
                // The semicolon alone separates active from expired. A result without one goes
                // straight to the expired card, with the whole string used as the date text.
                if (loginResult.contains(";")) {
                    // Active membership, store member info
                    try {
                        // toMember parses the same result string with a second URL. The device id
                        // is set before checkUser, so the server check sees this device.
                        member = LoginRequests.toMember(AuthUrls.authProUrl, loginResult);
                        member.setDeviceId(DeviceId.getDeviceId());

                        // Check the member's account and device status with the server
                        Response response = UserApi.checkUser(member);
                        // The server's response time is stored as the member's last use before the
                        // response code is examined, so the timestamp is set even when the login
                        // is then rejected.
                        member.setLastAppUse(response.getResponseDateTime());
                        FileOperations.hideLoadingDialog(LoginFrame.this, loadingDialog);
                        // Any code of 400 or more, for example 401 or 500, stops here with the raw
                        // response shown; a code of 399 or less continues to the message switch.
                        if (response.getResponseCode() >= 400) {
                            // Server responded with an error. Notify the user.
                            JOptionPane.showMessageDialog(null, response, "Server response", javax.swing.JOptionPane.INFORMATION_MESSAGE);
                            FileOperations.hideLoadingDialog(LoginFrame.this, loadingDialog);
                            return;
                        }
                        boolean loginApproved = false;
                        // Only the message success approves the login. The two limit messages and
                        // error each show their own text, and any other message shows the whole
                        // response object.
                        switch (response.getResponseMessage()) {
                            case "success" -> {
                                // Order matters here: the timer is started and the member is put
                                // into the settings singleton before saveState, so the saved state
                                // holds this member.
                                SettingsStore.startTimer();
                                SettingsStore.getInstance().setMember(member);
                                SettingsStore.saveState();
                                loginApproved = true;
                            }
                            case "limit-login" ->
                                JOptionPane.showMessageDialog(null, "Login limit reached. Log out from other devices to be able to login on this device", "Login limit reached", javax.swing.JOptionPane.INFORMATION_MESSAGE);
                            case "limit-registered" ->
                                JOptionPane.showMessageDialog(null, "Registered devices limit reached. Contact Bright Learners admin if you don't have access in your old devices", "Registered devices limit", javax.swing.JOptionPane.INFORMATION_MESSAGE);
                            case "error" ->
                                JOptionPane.showMessageDialog(null, "Error: Server request was malformed or partial.", "Server response error", javax.swing.JOptionPane.ERROR_MESSAGE);
                            default ->
                                JOptionPane.showMessageDialog(null, response, "Server response", javax.swing.JOptionPane.INFORMATION_MESSAGE);
                        }
                        FileOperations.hideLoadingDialog(LoginFrame.this, loadingDialog);
                        // For every message other than success the worker ends here, leaving the
                        // login form on screen.
                        if (!loginApproved) {
                            return;
                        }
                        FileOperations.hideLoadingDialog(LoginFrame.this, loadingDialog);
                        // Opening the next window and disposing this frame happen together on the
                        // event thread, in that order, so a window is on screen throughout the
                        // switch.
                        java.awt.EventQueue.invokeLater(() -> {
                            launcher.Launcher.showFileManager(member, true);
                            LoginFrame.this.dispose();
                        });

                    } catch (IOException ex) {
                        app.logging.ErrorReporter.reportError(ex);
                        JOptionPane.showMessageDialog(null, ex.getMessage(), "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
                        FileOperations.hideLoadingDialog(LoginFrame.this, loadingDialog);
                        return;
                    } catch (GeneralSecurityException ex) {
                        app.logging.ErrorReporter.reportError(ex);
                        JOptionPane.showMessageDialog(null, ex.getMessage(), "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
                        FileOperations.hideLoadingDialog(LoginFrame.this, loadingDialog);
                        return;
                    }

                } else {
                    // Expired membership, show expired membership card
                    final String expiredDate = loginResult;
                    FileOperations.hideLoadingDialog(LoginFrame.this, loadingDialog);
                    java.awt.EventQueue.invokeLater(() -> {
                        CardLayout cardLayout = (CardLayout) cardPanel.getLayout();

                        // This path builds no Member, so the card shows the login name as typed
                        // together with the raw result as the date.
                        expiredLoginNameLabel.setText(loginName);
                        expiryDateLabel.setText(expiredDate);

                        cardLayout.show(cardPanel, "loginExpiredCard");
                    });
                    return;
                }
            } else {
                // Login failed
                FileOperations.hideLoadingDialog(LoginFrame.this, loadingDialog);
                java.awt.EventQueue.invokeLater(() -> {
                    // The original borders are saved so that they can be put back once the error
                    // dialog closes.
                    Border border = loginNameField.getBorder();
                    Border border1 = passwordPanel.getBorder();
                    loginNameField.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(
                            new java.awt.Color(255, 0, 0), 2), BorderFactory.createEmptyBorder(5, 10, 5, 10)));
                    passwordPanel.setBorder(BorderFactory.createLineBorder(
                            new java.awt.Color(255, 0, 0), 2));
                    // errorDialog is modal, so this call blocks inside the event-thread task while
                    // still dispatching events, which lets the X label or the link dispose it.
                    // Only then do the two lines below restore the normal borders.
                    errorDialog.setVisible(true);
                    loginNameField.setBorder(border);
                    passwordPanel.setBorder(border1);
                });
            }
        }).start();
    }

    static void errorCloseLabelMouseClicked(LoginFrame frame, MouseEvent evt) {
        // Disposing the dialog makes the blocked setVisible(true) in attemptLogin return, and that
        // restores the field borders.
        frame.errorDialog.dispose();
    }

    static void recoverLinkLabelMouseClicked(LoginFrame frame, MouseEvent evt) {
        try {
            // The browser is used only when Desktop supports BROWSE. Otherwise, and when browsing
            // throws, the address is shown in a message instead; only the browser path closes the
            // error dialog.
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop()
                        .browse(new URL("http://authpro.com/cgi-bin/auth.cgi?user=exampleuser&action=lost").toURI());
                frame.errorDialog.dispose();
                return;
            }
            JOptionPane.showMessageDialog(null,
                    "To reset password visit: http://authpro.com/cgi-bin/auth.cgi?user=exampleuser&action=lost",
                    "Reset Password", JOptionPane.INFORMATION_MESSAGE);
        } catch (URISyntaxException | IOException ex) {
            ErrorReporter.reportError(ex);
            // In this fallback the message is parented to the frame, while the no-browser branch
            // above passes null.
            JOptionPane.showMessageDialog(frame,
                    "To reset password visit: http://authpro.com/cgi-bin/auth.cgi?user=exampleuser&action=lost",
                    "Reset Password", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    static void headerPanelMouseDragged(LoginFrame frame, MouseEvent evt) {
        // Drag only when grabbed near the top or on the left half of the window
        if (frame.yMouse < 50 || frame.xMouse < frame.getWidth() / 2) {
            // The new location is the pointer's screen position minus the grab offset. With the
            // pointer at (900, 400) and an offset of (200, 300), the frame moves to (700, 100).
            frame.setLocation(evt.getXOnScreen() - frame.xMouse, evt.getYOnScreen() - frame.yMouse);
        }
    }

    static void headerPanelMousePressed(LoginFrame frame, MouseEvent evt) {
        // These are coordinates within the header panel, not the screen, and the drag handler
        // subtracts them from screen positions.
        frame.xMouse = evt.getX();
        frame.yMouse = evt.getY();
    }

    static void closeLabelMouseClicked(LoginFrame frame, MouseEvent evt) {
        // This ends the whole JVM at once, closing any other windows and skipping the dispose path
        // used elsewhere in this class.
        System.exit(0);
    }

    static void loginNameFieldActionPerformed(LoginFrame frame, ActionEvent evt) {
        // Enter in the login name field submits the form without moving to the password field.
        frame.attemptLogin();
    }

    static void passwordFieldActionPerformed(LoginFrame frame, ActionEvent evt) {
        frame.attemptLogin();
    }

    static void loginButtonLabelMousePressed(LoginFrame frame, MouseEvent evt) {
        // Only the image changes on press; the login itself waits for the release.
        frame.loginButtonLabel.setIcon(new ImageIcon(frame.getClass().getResource("/gui/login/icons/enter-mouse-pressed.png")));
    }

    static void loginButtonLabelMouseReleased(LoginFrame frame, MouseEvent evt) {
        // In Swing the release goes to the component that received the press even if the pointer
        // has left it, so releasing anywhere after pressing this label starts a login.
        frame.attemptLogin();
    }

    static void forgotPasswordLabelMouseClicked(LoginFrame frame, MouseEvent evt) {
        try {
            // Same page and fallbacks as recoverLinkLabelMouseClicked, except that no error dialog
            // is disposed, since this link is on the login form.
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop()
                        .browse(new URL("http://authpro.com/cgi-bin/auth.cgi?user=exampleuser&action=lost").toURI());
                return;
            }
            JOptionPane.showMessageDialog(null,
                    "To reset password visit: http://authpro.com/cgi-bin/auth.cgi?user=exampleuser&action=lost",
                    "Reset Password", JOptionPane.INFORMATION_MESSAGE);
        } catch (URISyntaxException | IOException ex) {
            ErrorReporter.reportError(ex);
            JOptionPane.showMessageDialog(frame,
                    "To reset password visit: http://authpro.com/cgi-bin/auth.cgi?user=exampleuser&action=lost",
                    "Reset Password", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    static void clearDataLabelMouseClicked(LoginFrame frame, MouseEvent evt) {
        // Only the stored data handled by FileManagerController is cleared; the fields and the
        // current card are left as they are.
        FileManagerController.clearData();
    }

    static void openMaterialsLabelMouseClicked(LoginFrame frame, MouseEvent evt) {
        // Passes false where the download button passes true, and disposes this frame after the
        // file manager has been opened.
        Launcher.showFileManager(frame.member, false);
        frame.dispose();
    }

    static void downloadMaterialsLabelMouseClicked(LoginFrame frame, MouseEvent evt) {
        Launcher.showFileManager(frame.member, true);
        frame.dispose();
    }

    static void renewLabelMousePressed(LoginFrame frame, MouseEvent evt) {
        // The pressed image is shown until the release handler puts the normal one back.
        frame.renewLabel.setIcon(new ImageIcon(frame.getClass().getResource("/gui/login/icons/renew-membership-mouse-pressed.png")));
    }

    static void renewLabelMouseReleased(LoginFrame frame, MouseEvent evt) {
        // The normal image is restored before the browser is tried, so it is back in place on
        // every path, including the fallbacks.
        frame.renewLabel.setIcon(new ImageIcon(frame.getClass().getResource("/gui/login/icons/renew-membership.png")));
        try {
            // When BROWSE is unsupported or browsing throws, the renewal address is shown in a
            // message parented to this frame.
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URL("https://www.brightlearners.example/renew_membership.htm").toURI());
                return;
            }
            JOptionPane.showMessageDialog(frame, "To renew visit: https://www.brightlearners.example/renew_membership.htm",
                    "Renew Memership", JOptionPane.INFORMATION_MESSAGE);
        } catch (URISyntaxException | IOException ex) {
            ErrorReporter.reportError(ex);
            JOptionPane.showMessageDialog(frame, "To renew visit: https://www.brightlearners.example/renew_membership.htm",
                    "Renew Memership", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    static void goBackLabelMouseClicked(LoginFrame frame, MouseEvent evt) {
        CardLayout cardLayout = (CardLayout) frame.cardPanel.getLayout();
        // Returns to the login form with whatever was typed before still in the fields.
        cardLayout.show(frame.cardPanel, "loginFormCard");
    }

    static void maximizeLabelMouseClicked(LoginFrame frame, MouseEvent evt) {
        // A second click restores. On macOS the extended state is cleared; elsewhere the frame
        // goes back to the bounds captured at the end of the constructor.
        if (frame.maximized) {
            if (OsDetector.getOs() == OSType.MACOS) {
                frame.setExtendedState(JFrame.NORMAL);
            } else {
                frame.setLocation(frame.restoreLocation);
                frame.setSize(frame.restoreSize);
            }
            frame.maximized = false;
            frame.maximizeLabel.setIcon(IconPaths.loadIcon("/gui/icons/maximize-black.png"));
            return;
        }
        // macOS uses the window manager's maximized state. Elsewhere the frame is placed at (0, 0)
        // and sized to the maximum window bounds, which leave out areas such as a taskbar; a 1920
        // by 1080 screen with a 40-pixel bottom taskbar gives 1920 by 1040.
        if (OsDetector.getOs() == OSType.MACOS) {
            frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
        } else {
            frame.setLocation(new Point(0, 0));
            frame.setSize(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().getSize());
        }
        // The flag and the icon change together, so the icon offers restore while the frame is
        // maximized.
        frame.maximized = true;
        frame.maximizeLabel.setIcon(IconPaths.loadIcon("/gui/icons/restore-black.png"));
    }

    static void minimizeLabelMouseClicked(LoginFrame frame, MouseEvent evt) {
        // Iconifies the frame. The maximized flag and the restore bounds are not touched, so they
        // still apply once the window is shown again.
        frame.setState(JFrame.ICONIFIED);
    }

}
