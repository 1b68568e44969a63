/*
 * Hands each mouse click to the static LoginFrame.errorCloseLabelMouseClicked, together with the
 * LoginFrame stored at construction.
 */
package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CloseErrorListener extends MouseAdapter {
	private LoginFrame frame;

	CloseErrorListener(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.errorCloseLabelMouseClicked(frame, me);
	}
}
