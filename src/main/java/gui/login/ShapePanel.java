/*
 * Panel that paints an antialiased light gray quadrilateral over its normal background.
 */
package gui.login;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;

import javax.swing.JPanel;

public final class ShapePanel extends JPanel {

	@Override
	protected final void paintComponent(Graphics g) {
		super.paintComponent(g);

		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		// The band slants from 55% of the width at the top to 45% at the bottom; for a 200×100
		// panel the corners are (110,0), (200,0), (200,100) and (90,100).
		Polygon p = new Polygon(
				new int[] { (int)(getWidth() * .55), getWidth(), getWidth(), (int)(getWidth() * .45) }, 
				new int[] { 0, 0, getHeight(), getHeight() }, 
				4);
		g2.setColor(new Color(204, 204, 204));
		g2.fillPolygon(p);
	}
}
