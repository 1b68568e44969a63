package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileManagerClickListener4 extends MouseAdapter {
	private MainFrame frame;

	FileManagerClickListener4(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		MainFrame.access$3200(frame, me);
	}
}
