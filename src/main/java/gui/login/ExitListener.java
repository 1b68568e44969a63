/*
 * Hands each mouse click to the static LoginFrame.closeLabelMouseClicked, together with the
 * LoginFrame stored at construction.
 */
package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ExitListener extends MouseAdapter {
	private LoginFrame frame;

	ExitListener(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.closeLabelMouseClicked(frame, me);
	}
}
