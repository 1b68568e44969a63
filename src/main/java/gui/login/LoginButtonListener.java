/*
 * Reacts to mouse presses and releases, not clicks, handing each to the matching static LoginFrame
 * loginButtonLabel handler along with the stored frame and the event.
 */
package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LoginButtonListener extends MouseAdapter {
	private LoginFrame frame;

	LoginButtonListener(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mousePressed(MouseEvent me) {
		LoginFrame.loginButtonLabelMousePressed(frame, me);
	}

	@Override
	public final void mouseReleased(MouseEvent me) {
		LoginFrame.loginButtonLabelMouseReleased(frame, me);
	}
}
