package launcher;

import app.storage.SettingsStore;
import entity.Member;

import gui.SplashWindow;
import gui.filemanager.MainFrame;
import gui.login.LoginFrame;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class Launcher {

	public static void main(String[] args) {

		// Set default uncaught exception handler for all threads
		Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionLogger());

		// Launch the main task
		java.awt.EventQueue.invokeLater(() -> {
			try {
				// If the cross-platform look and feel cannot be set, startup carries on with
				// whatever look and feel is already active.
				UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
			} catch (ClassNotFoundException | InstantiationException | IllegalAccessException
					| UnsupportedLookAndFeelException e1) {
				// DO NOTHING
			}

			// With saved state, the splash stays up while SessionCheckThread checks the session
			// off the event thread; without it, login opens directly.
			if (SettingsStore.hasSavedState()) {
				SplashWindow frame = new SplashWindow();
				frame.setVisible(true);

				new SessionCheckThread(frame).start();

			} else {
				showStartWindow();
			}
		});
	}

	/*--------------- Methods -----------------------------------------------*/
	/**
	 * Opens and shows the start (login) window.
	 */
	public static LoginFrame showStartWindow() {
		// Returns the frame so callers can act on it, such as calling showExpiredCard.
		LoginFrame frame = new LoginFrame();
		frame.setVisible(true);

		return frame;
	}

	/**
	 * Opens and shows the file manager window.
	 */
	public static MainFrame showFileManager(Member member, boolean online) {
		MainFrame frame = new MainFrame(member, online);
		frame.setVisible(true);
		return frame;
	}
}
