/*
 * Forwards each mouse click to the static ResourceTabsPanel.selectReadersLevelStarter, passing
 * along the panel given at construction and the click event.
 */
package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ReadersLevelStarterClickListener extends MouseAdapter {
	private ResourceTabsPanel owner;

	ReadersLevelStarterClickListener(ResourceTabsPanel panel) {
		owner = panel;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		ResourceTabsPanel.selectReadersLevelStarter(this.owner, e);
	}
}
