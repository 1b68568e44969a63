/*
 * Forwards each mouse click to the static ResourceTabsPanel.selectStandaloneByTheme, passing along
 * the panel given at construction and the click event.
 */
package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class StandaloneByThemeClickListener extends MouseAdapter {
  private ResourceTabsPanel owner;
  
  StandaloneByThemeClickListener(ResourceTabsPanel owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    ResourceTabsPanel.selectStandaloneByTheme(this.owner, e);
  }
}
