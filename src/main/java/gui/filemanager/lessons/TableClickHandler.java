package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TableClickHandler extends MouseAdapter {
	private ResourceTabsPanel owner;
	
	TableClickHandler(ResourceTabsPanel panel) {
		owner = panel;
	}
	@Override
	public final void mouseClicked(MouseEvent e) {
		ResourceTabsPanel.selectReadersLevel1(this.owner, e);
	}
}
