package gui.filemanager;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class FileManagerItemListener implements ItemListener {
	private MainFrame frame;

	FileManagerItemListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void itemStateChanged(ItemEvent ie) {
		MainFrame.access$3100(frame, ie);
	}
}
