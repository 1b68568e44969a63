/*
 * Hands each mouse click to the static LoginFrame.downloadMaterialsLabelMouseClicked, together
 * with the LoginFrame stored at construction, unchanged.
 */
package gui.login;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DownloadMaterialsListener extends MouseAdapter {
	private LoginFrame frame;

	DownloadMaterialsListener(LoginFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		LoginFrame.downloadMaterialsLabelMouseClicked(frame, me);
	}
}
