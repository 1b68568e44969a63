/*
 * Unlike most of its sibling listeners, calls the instance method selectLessonPlans on the panel
 * given at construction, passing the click event.
 */
package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LessonPlansClickListener extends MouseAdapter {
	private ResourceTabsPanel owner;

	LessonPlansClickListener(ResourceTabsPanel panel) {
		owner = panel;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		this.owner.selectLessonPlans(e);
	}
}
