/*
 * Hands each mouse click to the static LoginFrame.goBackLabelMouseClicked, together with the
 * LoginFrame stored at construction.
 */
package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class GoBackListener extends MouseAdapter {
	private LoginFrame frame;

	GoBackListener(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.goBackLabelMouseClicked(frame, me);
	}
}
