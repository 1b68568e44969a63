/*
 * Hands each ActionEvent to the static LoginFrame.loginNameFieldActionPerformed, together with the
 * LoginFrame stored at construction, unchanged.
 */
package gui.login;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LoginNameActionListener implements ActionListener {
	private LoginFrame frame;

	LoginNameActionListener(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		LoginFrame.loginNameFieldActionPerformed(frame, ae);
	}
}
