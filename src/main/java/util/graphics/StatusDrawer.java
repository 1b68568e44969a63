/*
 * Paints antialiased status dots onto a Graphics2D.
 */
package util.graphics;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

public final class StatusDrawer {

    /**
     * Fixed 10 by 10 pixel dot with its top-left corner at x, y.
     */
    public static void drawDefaultDot(Graphics2D g, int x, int y, Color color) {
        drawDot(g, x, y, 10, 10, color);
    }

    // A filled dot with a thin dark outline
    public static void drawDot(Graphics2D g, int x, int y, int width, int height, Color color) {
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(color);
        g.fillOval(x, y, width, height);
        // The outline reuses the fill colour made darker.
        g.setColor(color.darker());
        g.drawOval(x, y, width, height);
    }
}
