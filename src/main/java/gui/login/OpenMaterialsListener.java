/*
 * Hands each mouse click to the static LoginFrame.openMaterialsLabelMouseClicked, together with
 * the LoginFrame stored at construction, unchanged.
 */
package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class OpenMaterialsListener extends MouseAdapter {
	private LoginFrame frame;

	OpenMaterialsListener(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.openMaterialsLabelMouseClicked(frame, me);
	}
}
