/*
 * Hands each mouse click to the static LoginFrame.minimizeLabelMouseClicked, together with the
 * LoginFrame stored at construction.
 */
package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MinimizeListener extends MouseAdapter {
	private LoginFrame frame;

	MinimizeListener(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.minimizeLabelMouseClicked(frame, me);
	}
}
