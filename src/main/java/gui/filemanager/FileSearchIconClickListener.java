/*
 * Passes each mouse click it receives to the onFileSearchIconClicked method of the MainFrame given
 * to its constructor.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileSearchIconClickListener extends MouseAdapter {
	private MainFrame frame;

	FileSearchIconClickListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		frame.onFileSearchIconClicked(me);
	}
}
