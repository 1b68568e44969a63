/*
 * Switches a password field between masked and clear text: holding the mouse on the eye label
 * shows what was typed and releasing masks it again. Focus changes go through a
 * PlaceholderFocusListener it owns, and its showing flag decides whether the field may be masked,
 * so the placeholder stays readable.
 */
package app.auth;

import java.awt.Cursor;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPasswordField;

/**
 * Shows the password in clear text while the eye icon is pressed, and the
 * "Password" placeholder in clear text while the field is empty
 */
public final class PasswordVisibilityListener extends MouseAdapter implements FocusListener {

    private final JPasswordField field;
    private final PlaceholderFocusListener placeholder;
    private final char echoChar;

    public PasswordVisibilityListener(JLabel eyeLabel, JPasswordField field) {
        this.field = field;
        this.placeholder = new PlaceholderFocusListener(field);
        // The original mask character is kept here before the next line clears it, so that masking
        // can be restored later.
        this.echoChar = field.getEchoChar();
        field.setEchoChar((char) 0);
        eyeLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    @Override
    public final void mousePressed(MouseEvent event) {
        // While the placeholder shows, the text is already clear, and masking it on release would
        // hide the placeholder.
        if (!placeholder.isShowing()) {
            field.setEchoChar((char) 0);
        }
    }

    @Override
    public final void mouseReleased(MouseEvent event) {
        if (!placeholder.isShowing()) {
            field.setEchoChar(echoChar);
        }
    }

    @Override
    public final void focusGained(FocusEvent event) {
        placeholder.focusGained(event);
        field.setEchoChar(echoChar);
    }

    @Override
    public final void focusLost(FocusEvent event) {
        placeholder.focusLost(event);
        // Only an emptied field gets the placeholder back unmasked; typed text stays masked.
        if (placeholder.isShowing()) {
            field.setEchoChar((char) 0);
        }
    }
}
