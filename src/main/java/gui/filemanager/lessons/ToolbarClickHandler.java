package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ToolbarClickHandler extends MouseAdapter {
	private ResourceTabsPanel owner;

	ToolbarClickHandler(ResourceTabsPanel panel) {
		owner = panel;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		ResourceTabsPanel.selectReadersLevel2(this.owner, e);
	}
}
