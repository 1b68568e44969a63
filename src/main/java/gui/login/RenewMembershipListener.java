/*
 * Reacts to mouse presses and releases, not clicks, handing each to the matching static LoginFrame
 * renewLabel handler along with the stored frame and event.
 */
package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class RenewMembershipListener extends MouseAdapter {
	private LoginFrame frame;

	RenewMembershipListener(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mousePressed(MouseEvent me) {
		LoginFrame.renewLabelMousePressed(frame, me);
	}

	@Override
	public final void mouseReleased(MouseEvent me) {
		LoginFrame.renewLabelMouseReleased(frame, me);
	}
}
