/*
 * A JPanel that installs a HoverListener, which keeps the pre-hover background in
 * originalBackground.
 */
package gui.filemanager;

import java.awt.Color;

import javax.swing.JPanel;

public final class HoverPanel extends JPanel {

    Color originalBackground;

    public HoverPanel() {
        super.addMouseListener(new HoverListener(this));
    }

}
