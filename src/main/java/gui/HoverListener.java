/*
 * Mouse listener that, on entry, saves the label's background into the label's own originalColor
 * field and sets a shifted shade, then puts the saved color back on exit; mouseExited depends on a
 * mouseEntered having filled that field first.
 */
package gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HoverListener extends MouseAdapter {
	private HoverLabel	label;
	
	HoverListener(HoverLabel label) {
		this.label = label;
	}
	
	@Override
	public final void mouseExited(MouseEvent me) {
		label.setBackground(label.originalColor);
	}
	
	@Override
	public final void mouseEntered(MouseEvent me) {
		label.originalColor = label.getBackground();
		// Each channel moves 30 toward the middle: above 30 it drops by 30, otherwise it rises by
		// 30, so (255, 20, 31) becomes (225, 50, 1) and stays within 0 to 255.
		label.setBackground(new Color(
			label.originalColor.getRed() + (label.originalColor.getRed() > 30 ? -30 : 30),
			label.originalColor.getGreen() + (label.originalColor.getGreen() > 30 ? -30 : 30), 
			label.originalColor.getBlue() + (label.originalColor.getBlue() > 30 ? -30 : 30)));
	}
	
}
