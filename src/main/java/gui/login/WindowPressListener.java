/*
 * Hands each mouse press to the static LoginFrame.headerPanelMousePressed, together with the
 * LoginFrame stored at construction.
 */
package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class WindowPressListener extends MouseAdapter {
	private LoginFrame frame;

	WindowPressListener(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mousePressed(MouseEvent me) {
		LoginFrame.headerPanelMousePressed(frame, me);
	}
}
