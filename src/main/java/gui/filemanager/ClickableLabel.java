/*
 * A bold header label with a hand cursor that passes every click to its CategoryPanel's toggle.
 * The panel decides what showing or hiding means.
 */
package gui.filemanager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * Header label of a {@link gui.filemanager.CategoryPanel}: a click shows or
 * hides the panel's content
 */
public final class ClickableLabel extends JLabel {

    public ClickableLabel(CategoryPanel panel, String title) {
        super(title);
        setFont(new Font("Arial", Font.BOLD, 14));
        // Needed for the background colour to paint, because a JLabel is transparent by default.
        setOpaque(true);
        setBackground(new Color(200, 200, 220));
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent event) {
                panel.toggle();
            }
        });
    }
}
