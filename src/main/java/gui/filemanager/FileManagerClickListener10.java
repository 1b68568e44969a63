package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileManagerClickListener10 extends MouseAdapter {
	private MainFrame frame;

	FileManagerClickListener10(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		MainFrame.access$900(frame, me);
	}
}
