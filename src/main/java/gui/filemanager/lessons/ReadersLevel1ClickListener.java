/*
 * Forwards each mouse click to the static ResourceTabsPanel.selectReadersLevel1, passing along the
 * panel given at construction and the event.
 */
package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ReadersLevel1ClickListener extends MouseAdapter {
	private ResourceTabsPanel owner;
	
	ReadersLevel1ClickListener(ResourceTabsPanel panel) {
		owner = panel;
	}
	@Override
	public final void mouseClicked(MouseEvent e) {
		ResourceTabsPanel.selectReadersLevel1(this.owner, e);
	}
}
