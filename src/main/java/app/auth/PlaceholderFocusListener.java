/*
 * Turns a text field's starting text into a placeholder. Focus clears it and switches to dark
 * text, and losing focus with nothing typed restores the starting text and colour. The showing
 * flag lets other listeners tell which state the field is in.
 */
package app.auth;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

/**
 * Shows the field's first text in grey as a placeholder while the field is
 * empty and has no focus
 */
public final class PlaceholderFocusListener implements FocusListener {

    private final JTextField field;
    private final String placeholder;
    private final Color placeholderColor;
    /**
     * Starts true because the text read at construction is the placeholder.
     */
    private boolean showing = true;

    public PlaceholderFocusListener(JTextField field) {
        this.field = field;
        this.placeholder = field.getText();
        this.placeholderColor = field.getForeground();
    }

    final boolean isShowing() {
        return showing;
    }

    @Override
    public final void focusGained(FocusEvent event) {
        // This check keeps a second focus from erasing what the user typed.
        if (showing) {
            showing = false;
            field.setText("");
            field.setForeground(new Color(51, 51, 51));
        }
    }

    @Override
    public final void focusLost(FocusEvent event) {
        if (field.getText().isEmpty()) {
            showing = true;
            field.setText(placeholder);
            field.setForeground(placeholderColor);
        }
    }
}
