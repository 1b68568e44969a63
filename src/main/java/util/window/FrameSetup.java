package util.window;

import app.resources.IconPaths;

import javax.swing.JFrame;

public final class FrameSetup {

    /**
     * Gives the window the application's title and icon.
     */
    public static void apply(JFrame frame) {
        frame.setTitle("Bright Lessons");
        frame.setIconImage(IconPaths.loadIcon("/gui/icons/app-icon.png").getImage());
    }
}
