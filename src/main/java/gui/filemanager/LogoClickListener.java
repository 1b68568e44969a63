/*
 * Passes each mouse click it receives to the onLogoClicked method of the MainFrame given to its
 * constructor.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LogoClickListener extends MouseAdapter {
	private MainFrame frame;

	LogoClickListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		frame.onLogoClicked(me);
	}
}
