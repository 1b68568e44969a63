package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileManagerClickListener5 extends MouseAdapter {
	private MainFrame frame;

	FileManagerClickListener5(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		MainFrame.access$3400(frame, me);
	}
}
