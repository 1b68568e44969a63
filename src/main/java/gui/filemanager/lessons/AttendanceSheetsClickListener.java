/*
 * Forwards each mouse click to the static ResourceTabsPanel.selectAttendanceSheets, passing along
 * the panel given at construction and the event.
 */
package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AttendanceSheetsClickListener extends MouseAdapter {
	private ResourceTabsPanel owner;

	AttendanceSheetsClickListener(ResourceTabsPanel panel) {
		owner = panel;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		ResourceTabsPanel.selectAttendanceSheets(this.owner, e);
	}
}
