/*
 * Hands each mouse click to the static LoginFrame.forgotPasswordLabelMouseClicked, together with
 * the LoginFrame stored at construction, unchanged.
 */
package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ForgotPasswordListener extends MouseAdapter {
	private LoginFrame frame;

	ForgotPasswordListener(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.forgotPasswordLabelMouseClicked(frame, me);
	}
}
