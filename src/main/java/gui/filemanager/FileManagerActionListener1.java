package gui.filemanager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FileManagerActionListener1 implements ActionListener {
	private MainFrame frame;

	FileManagerActionListener1(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		MainFrame.access$3000(frame, ae);
	}
}
