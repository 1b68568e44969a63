/*
 * Passes each ActionEvent it receives to the onFileSearchAction method of the MainFrame given to
 * its constructor.
 */
package gui.filemanager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FileSearchActionListener implements ActionListener {
	private MainFrame frame;

	FileSearchActionListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		frame.onFileSearchAction(ae);
	}
}
