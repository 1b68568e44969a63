/*
 * Forwards each mouse click to the static ResourceTabsPanel.selectReadersLevel3, passing along the
 * panel given at construction and the event.
 */
package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ReadersLevel3ClickListener extends MouseAdapter {
	private ResourceTabsPanel owner;
	
	ReadersLevel3ClickListener(ResourceTabsPanel panel) {
		owner = panel;
	}
	@Override
	public final void mouseClicked(MouseEvent e) {
		ResourceTabsPanel.selectReadersLevel3(this.owner, e);
	}
}
