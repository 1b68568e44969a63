/*
 * Label that installs a hover listener which shifts its background while hovered.
 */
package gui;

import java.awt.Color;

import javax.swing.JLabel;

public final class HoverLabel extends JLabel {
	Color originalColor;

	public HoverLabel() {
		addMouseListener(new HoverListener(this));
	}

}
