/*
 * Passes each mouse click it receives to the onSongsButtonClicked method of the MainFrame given to
 * its constructor.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SongsClickListener extends MouseAdapter {
	private MainFrame frame;

	SongsClickListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		frame.onSongsButtonClicked(me);
	}
}
