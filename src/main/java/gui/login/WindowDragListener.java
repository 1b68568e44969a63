/*
 * Hands each mouse drag to the static LoginFrame.headerPanelMouseDragged, together with the
 * LoginFrame stored at construction.
 */
package gui.login;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class WindowDragListener extends MouseMotionAdapter {
	private LoginFrame frame;

	WindowDragListener(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseDragged(MouseEvent me) {
		LoginFrame.headerPanelMouseDragged(frame, me);
	}
}
