/*
 * Passes each ActionEvent it receives to the onWelcomeSearchAction method of the MainFrame given
 * to its constructor, unchanged.
 */
package gui.filemanager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class WelcomeSearchActionListener implements ActionListener {
	private MainFrame frame;

	WelcomeSearchActionListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		frame.onWelcomeSearchAction(ae);
	}
}
