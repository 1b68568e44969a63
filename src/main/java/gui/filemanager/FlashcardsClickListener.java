/*
 * Passes each mouse click it receives to the onFlashcardsButtonClicked method of the MainFrame
 * given to its constructor.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FlashcardsClickListener extends MouseAdapter {
	private MainFrame frame;

	FlashcardsClickListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		frame.onFlashcardsButtonClicked(me);
	}
}
