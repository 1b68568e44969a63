/*
 * Runs on a background thread while the splash window is shown and decides, from the saved member,
 * whether to open the file manager or the login window. The current time comes from the server
 * when the site is reachable, otherwise from the local UTC clock. Three checks then run in order:
 * a date sanity check, card expiry, and a 15-day limit since last use.
 */
package launcher;

import app.download.FileManagerController;
import app.logging.ErrorReporter;
import app.storage.SettingsStore;
import entity.Member;

import gui.SplashWindow;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import javax.swing.JOptionPane;

final class SessionCheckThread extends Thread {

	/**
	 * The splash window from the launcher, disposed once the next window is chosen.
	 */
	private SplashWindow window;

	public SessionCheckThread(SplashWindow window) {
		this.window = window;
	}

	@Override
	public final void run() {
		SettingsStore state;
		Member member;

		try {
			state = SettingsStore.getInstance();
			
			// Load member
			member = state.getMember();

			// No saved member means there is nothing to resume, so fall back to login.
			if (member == null) {
				java.awt.EventQueue.invokeLater(() -> Launcher.showStartWindow());
				this.window.dispose();
				return;
			}

			// Check for Internet connection
			String dateStr;
			LocalDateTime currentDate;
			boolean internet = false;

			// A reachable site means the server's date replaces the local clock, and the file
			// manager opens in online mode.
			if (FileManagerController.isSiteReachable()) {
				internet = true;
				// Read current date
				dateStr = FileManagerController.fetchServerDate();
				currentDate = FileManagerController.parseHttpDate(dateStr);
			} else {
				currentDate = LocalDateTime.now(ZoneOffset.UTC);
			}

			// Validate current date
			if (!FileManagerController.shouldRecordLastUse(member, currentDate)) {
				// A false result from shouldRecordLastUse clears the saved login, so the user must
				// sign in again.
				JOptionPane.showMessageDialog(null, "Your Date/Time is incorrect. Login required to proceeed",
						"Invalid Date/Time", JOptionPane.ERROR_MESSAGE);
				java.awt.EventQueue.invokeLater(() -> Launcher.showStartWindow());
				SettingsStore.logout();
				this.window.dispose();
				return;
			}

			LocalDate ed;
			// The expiry is read as day/month/year, and the card counts as expired any time after
			// midnight starting that day; a null expiry never expires.
			boolean expired = member.getExpiryDate() != null
					&& currentDate.isAfter(((ed = LocalDate.parse(member.getExpiryDate(),
							DateTimeFormatter.ofPattern("dd/MM/yyyy"))) == null) ? null : ed.atStartOfDay());

			if (expired) {
				java.awt.EventQueue.invokeLater(() -> Launcher.showStartWindow().showExpiredCard(member));
				SettingsStore.logout();
				this.window.dispose();
				return;
			}

			// The session lapses 15 days after the last recorded use; the saved login is cleared
			// and the app exits.
			if (member.getLastAppUse().plusDays(15).isBefore(currentDate)) {
				SettingsStore.logout();
				JOptionPane.showMessageDialog(null, "Session expired. Connect to internet and reopen app",
						"Exit and reopen app", JOptionPane.ERROR_MESSAGE);

				System.exit(0);
				return;
			}

			// Update last login date
			member.setLastAppUse(currentDate);
			// The last-use time was just set to now, so saving here makes the next launch measure
			// its 15 days from this run.
			SettingsStore.startTimer();
			SettingsStore.saveState();

			// The lambda needs an effectively final copy of the flag.
			final boolean online = internet;
			java.awt.EventQueue.invokeLater(() -> Launcher.showFileManager(member, online));
			this.window.dispose();
			return;

		} catch (GeneralSecurityException | IOException e) {
			ErrorReporter.reportError(e);

			JOptionPane.showMessageDialog(null, "Error loading saved user: " + e.getMessage(), "Error loading saved User",
					JOptionPane.ERROR_MESSAGE);
			// On load failure the saved state is deleted, and no window opens after the splash
			// closes.
			SettingsStore.deleteState();
		}

		// Reached only from the catch block, since every other branch returns or exits earlier.
		this.window.dispose();
	}
}
