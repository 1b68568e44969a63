/*
 * Passes each mouse click it receives to the onViewToggleClicked method of the MainFrame given to
 * its constructor.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ViewToggleClickListener extends MouseAdapter {
	private MainFrame frame;

	ViewToggleClickListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		frame.onViewToggleClicked(me);
	}
}
