/*
 * Passes every mouse click, unchanged, to the frame's onCraftsButtonClicked.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CraftsClickListener extends MouseAdapter {
	private MainFrame frame;

	CraftsClickListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		frame.onCraftsButtonClicked(me);
	}
}
