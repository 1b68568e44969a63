package gui.filemanager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FileManagerActionListener2 implements ActionListener {
	private MainFrame frame;

	FileManagerActionListener2(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		MainFrame.access$3300(frame, ae);
	}
}
