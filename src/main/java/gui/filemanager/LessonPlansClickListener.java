/*
 * Passes each mouse click it receives to the onLessonPlansButtonClicked method of the MainFrame
 * given to its constructor.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LessonPlansClickListener extends MouseAdapter {
	private MainFrame frame;

	LessonPlansClickListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		frame.onLessonPlansButtonClicked(me);
	}
}
