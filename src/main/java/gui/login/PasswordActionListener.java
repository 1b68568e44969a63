/*
 * Hands each ActionEvent to the static LoginFrame.passwordFieldActionPerformed, together with the
 * LoginFrame stored at construction, unchanged.
 */
package gui.login;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PasswordActionListener implements ActionListener {
	private LoginFrame frame;

	PasswordActionListener(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		LoginFrame.passwordFieldActionPerformed(frame, ae);
	}
}
