package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MenuClickHandler extends MouseAdapter {
	private ResourceTabsPanel owner;
	
	MenuClickHandler(ResourceTabsPanel panel) {
		owner = panel;
	}
	@Override
	public final void mouseClicked(MouseEvent e) {
		ResourceTabsPanel.selectReadersLevel3(this.owner, e);
	}
}
