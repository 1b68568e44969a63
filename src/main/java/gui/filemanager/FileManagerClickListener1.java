package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileManagerClickListener1 extends MouseAdapter {
	private MainFrame frame;

	FileManagerClickListener1(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		MainFrame.access$2800(frame, me);
	}
}
