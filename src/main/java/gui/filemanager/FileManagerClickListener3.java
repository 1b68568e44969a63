package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileManagerClickListener3 extends MouseAdapter {
	private MainFrame frame;

	FileManagerClickListener3(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		MainFrame.access$400(frame, me);
	}
}
