/*
 * Passes each item-state change it receives to the onFileManagerLanguageChanged method of the
 * MainFrame given to its constructor.
 */
package gui.filemanager;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class LanguageItemListener implements ItemListener {
	private MainFrame frame;

	LanguageItemListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void itemStateChanged(ItemEvent ie) {
		frame.onFileManagerLanguageChanged(ie);
	}
}
