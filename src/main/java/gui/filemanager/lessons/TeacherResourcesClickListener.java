/*
 * Unlike most of its sibling listeners, calls the instance method selectTeacherResources on the
 * panel given at construction, passing the click event along.
 */
package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TeacherResourcesClickListener extends MouseAdapter {
	private ResourceTabsPanel owner;

	TeacherResourcesClickListener(ResourceTabsPanel panel) {
		owner = panel;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		this.owner.selectTeacherResources(e);
	}
}
