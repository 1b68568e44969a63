package gui.filemanager;

import java.awt.Color;

import javax.swing.JPanel;

public final class HoverPanel extends JPanel {

    Color originalBackground;
    HoverPanel self = this;

    public HoverPanel() {
        super.addMouseListener(new HoverListener(this));
    }

}
