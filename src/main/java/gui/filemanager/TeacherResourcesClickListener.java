/*
 * Passes each mouse click it receives to the onTeacherCategoryClicked method of the MainFrame
 * given to its constructor, unchanged.
 */
package gui.filemanager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TeacherResourcesClickListener extends MouseAdapter {
	private MainFrame frame;

	TeacherResourcesClickListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		frame.onTeacherCategoryClicked(me);
	}
}
