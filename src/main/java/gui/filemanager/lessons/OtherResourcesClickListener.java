/*
 * Forwards each mouse click to the static ResourceTabsPanel.selectOtherResources, passing along
 * the panel given at construction and the event.
 */
package gui.filemanager.lessons;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class OtherResourcesClickListener extends MouseAdapter {
  private ResourceTabsPanel owner;
  
  OtherResourcesClickListener(ResourceTabsPanel owner) {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent e) {
    ResourceTabsPanel.selectOtherResources(this.owner, e);
  }
}
