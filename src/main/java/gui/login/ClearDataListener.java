/*
 * Hands each mouse click to the static LoginFrame.clearDataLabelMouseClicked, together with the
 * LoginFrame stored at construction.
 */
package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClearDataListener extends MouseAdapter {
	private LoginFrame frame;

	ClearDataListener(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.clearDataLabelMouseClicked(frame, me);
	}
}
