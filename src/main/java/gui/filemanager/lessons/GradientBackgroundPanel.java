/*
 * Panel that fills its whole area with a vertical red gradient, lighter at the top, unless its
 * background is exactly white, in which case only the normal JPanel painting happens.
 */
package gui.filemanager.lessons;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

public final class GradientBackgroundPanel extends JPanel {
  protected final void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (getBackground().equals(Color.WHITE)) {
      return;
    }
    Graphics2D g2d = (Graphics2D)g;
    g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
    
    int width = getWidth();
    int height = getHeight();
    Color color1 = new Color(255, 76, 76);
    Color color2 = new Color(242, 3, 3);
    // Both end points have x = 0, so the colour changes only with y: row 0 gets color1 and row
    // height gets color2.
    GradientPaint gp = new GradientPaint(0.0F, 0.0F, color1, 0.0F, height, color2);
    g2d.setPaint(gp);
    g2d.fillRect(0, 0, width, height);
  }
}
