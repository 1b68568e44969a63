/*
 * Hands each mouse click to the static LoginFrame.maximizeLabelMouseClicked, together with the
 * LoginFrame stored at construction.
 */
package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MaximizeListener extends MouseAdapter {
	private LoginFrame frame;

	MaximizeListener(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.maximizeLabelMouseClicked(frame, me);
	}
}
