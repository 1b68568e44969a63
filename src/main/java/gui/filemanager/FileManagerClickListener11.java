package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileManagerClickListener11 extends MouseAdapter {
	private MainFrame frame;

	FileManagerClickListener11(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		MainFrame.access$1000(frame, me);
	}
}
