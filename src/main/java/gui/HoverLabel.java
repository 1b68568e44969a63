package gui;

import java.awt.Color;

import javax.swing.JLabel;

public final class HoverLabel extends JLabel {
	Color originalColor;
	HoverLabel label;

	public HoverLabel() {
		label = this;
		addMouseListener(new HoverListener(this));
	}

}
