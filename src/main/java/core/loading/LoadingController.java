package core.loading;

import gui.SplashWindow;
import util.window.FrameSetup;

public final class LoadingController {

    /**
     * Readies the splash window that shows while the saved session is checked.
     */
    public static void start(SplashWindow window) {
        // Applies only the shared frame setup to the window given.
        FrameSetup.apply(window);
    }
}
