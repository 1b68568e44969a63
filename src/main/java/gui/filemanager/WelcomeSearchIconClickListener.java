/*
 * Passes each mouse click it receives to the onWelcomeSearchIconClicked method of the MainFrame
 * given to its constructor, unchanged.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class WelcomeSearchIconClickListener extends MouseAdapter {
	private MainFrame frame;

	WelcomeSearchIconClickListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		frame.onWelcomeSearchIconClicked(me);
	}
}
