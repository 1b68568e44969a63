/*
 * Gives a HoverPanel a hover highlight: on entry it saves the background and shows a shifted
 * color, and on exit it restores the saved color.
 */
package gui.filemanager;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HoverListener extends MouseAdapter {

    private HoverPanel panel;

    HoverListener(HoverPanel parent) {
        this.panel = parent;
    }

    @Override
    public final void mouseExited(MouseEvent event) {
        this.panel.setBackground(this.panel.originalBackground);
    }

    // Shifts each color channel by 30 towards the middle while hovered
    @Override
    public final void mouseEntered(MouseEvent event) {
        // The background is saved on each entry, so changes made between hovers are kept.
        this.panel.originalBackground = this.panel.getBackground();
        // Example: white (255,255,255) becomes (225,225,225), while a channel of 20 becomes 50.
        // Channels at or below 30 move up, so results stay within 0 to 255.
        this.panel.setBackground(new Color(panel.originalBackground.getRed() + (panel.originalBackground.getRed() > 30 ? -30 : 30),
            panel.originalBackground.getGreen() + (panel.originalBackground.getGreen() > 30 ? -30 : 30),
            panel.originalBackground.getBlue() + (panel.originalBackground.getBlue() > 30 ? -30 : 30)));
    }
}
