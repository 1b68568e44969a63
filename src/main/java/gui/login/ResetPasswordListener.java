/*
 * Hands each mouse click to the static LoginFrame.recoverLinkLabelMouseClicked, together with the
 * LoginFrame stored at construction.
 */
package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ResetPasswordListener extends MouseAdapter {
	private LoginFrame frame;

	ResetPasswordListener(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.recoverLinkLabelMouseClicked(frame, me);
	}
}
