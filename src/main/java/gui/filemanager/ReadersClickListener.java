/*
 * Passes each mouse click it receives to the onReadersButtonClicked method of the MainFrame given
 * to its constructor.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ReadersClickListener extends MouseAdapter {
	private MainFrame frame;

	ReadersClickListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		frame.onReadersButtonClicked(me);
	}
}
