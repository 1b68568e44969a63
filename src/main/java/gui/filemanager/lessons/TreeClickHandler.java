package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TreeClickHandler extends MouseAdapter {
	private ResourceTabsPanel owner;

	TreeClickHandler(ResourceTabsPanel panel) {
		owner = panel;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		ResourceTabsPanel.selectReadersLevelStarter(this.owner, e);
	}
}
