package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileManagerClickListener2 extends MouseAdapter {
	private MainFrame frame;

	FileManagerClickListener2(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		MainFrame.access$2900(frame, me);
	}
}
