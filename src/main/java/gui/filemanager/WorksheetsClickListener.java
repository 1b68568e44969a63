/*
 * Passes each mouse click it receives to the onWorksheetsButtonClicked method of the MainFrame
 * given to its constructor.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class WorksheetsClickListener extends MouseAdapter {
	private MainFrame frame;

	WorksheetsClickListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		frame.onWorksheetsButtonClicked(me);
	}
}
