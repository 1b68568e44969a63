/*
 * Builds the lesson plan packs screen: a header with title, search box and language selector, a
 * banner with HTML description and a graphic, and a card area holding a ResourceTabsPanel, all
 * placed inside a WhitePanel. Everything is created and laid out once in the constructor with
 * nested GroupLayouts. Pressing Enter in the search field and clicking the search icon both call
 * search(), which hands the field's text to the shared FileManagerController. Selection changes in
 * the combo box go through LanguageItemListener to LanguageComboBox.syncLanguage.
 */
package gui.filemanager.lessons;

import app.download.FileManagerController;
import gui.filemanager.LanguageComboBox;
import gui.filemanager.WhitePanel;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;

public final class LessonPackPanel extends JPanel {
  /**
   * The title, selector, banner icon, description pane and ResourceTabsPanel are public fields, so
   * code outside this class can reach and change them after construction.
   */
  public JLabel titleLabel;
  
  public JComboBox<Object> categoryComboBox;
  
  public JLabel bannerIcon;
  
  public JTextPane descriptionPane;
  
  public ResourceTabsPanel lessonPanel;
  
  /**
   * The containers and search widgets below are private and used only by this class's layouts and
   * by search().
   */
  private JPanel bannerPanel;
  
  private JPanel cardPanel;
  
  private JPanel headerPanel;
  
  private JPanel searchPanel;
  
  private JTextField searchField;
  
  private JLabel searchIcon;
  
  /**
   * Created during field initialisation, before the constructor body runs; the outer layout makes
   * it fill the whole panel, and every other component sits inside it.
   */
  private JPanel wrapperPanel = new WhitePanel();
  
  public LessonPackPanel()
  {
    // Every component is created before any property or layout call below, because the
    // GroupLayouts refer to all of them.
    this.headerPanel = new JPanel();
    this.titleLabel = new JLabel();
    this.categoryComboBox = new LanguageComboBox();
    this.searchPanel = new JPanel();
    this.searchIcon = new JLabel();
    this.searchField = new JTextField();
    this.bannerPanel = new JPanel();
    this.bannerIcon = new JLabel();
    this.descriptionPane = new JTextPane();
    this.cardPanel = new JPanel();
    this.lessonPanel = new ResourceTabsPanel();
    
    // Not opaque, so the wrapper's background shows through the header.
    this.headerPanel.setOpaque(false);
    
    // Style 1 is Font.BOLD, giving a 26 point bold Arial title.
    this.titleLabel.setFont(new Font("Arial", 1, 26));
    this.titleLabel.setForeground(new Color(102, 102, 102));
    // getResource returns null for a missing classpath image and the ImageIcon constructor then
    // throws, so renaming an icon file breaks construction of this panel.
    this.titleLabel.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/lesson-plan-small-icon.png")));
    this.titleLabel.setText("Lesson plan packs");
    this.titleLabel.setToolTipText("");
    this.titleLabel.setIconTextGap(10);
    
    // Choices come from LanguageComboBox.createLanguageModel; the listener added next forwards
    // each selection change to LanguageComboBox.syncLanguage.
    this.categoryComboBox.setModel(LanguageComboBox.createLanguageModel());
    this.categoryComboBox.setToolTipText("Click to change materials to American English / British English");
    this.categoryComboBox.addItemListener(new LanguageItemListener(this));
    
    this.searchPanel.setBackground(new Color(255, 255, 255));
    this.searchPanel.setBorder(BorderFactory.createLineBorder(new Color(153, 153, 153)));
    
    this.searchIcon.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/search.png")));
    // Clicking the icon and pressing Enter in the field, through the listener added below, both
    // end in search().
    this.searchIcon.addMouseListener(new SearchIconClickListener(this));
    
    this.searchField.setFont(new Font("Arial", 1, 12));
    this.searchField.setForeground(new Color(102, 102, 102));
    // Removing the field's own border leaves the searchPanel line border framing icon and field as
    // one box.
    this.searchField.setBorder(null);
    this.searchField.addActionListener(new SearchFieldActionListener(this));
    
    GroupLayout searchPanelLayout = new GroupLayout(this.searchPanel);
    this.searchPanel.setLayout(searchPanelLayout);
    // Icon then field with no gap between them; the field prefers 253 px and may stretch without
    // limit when the header gives it room.
    searchPanelLayout.setHorizontalGroup(searchPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                              .addGroup(searchPanelLayout.createSequentialGroup()
                                                                         .addComponent(this.searchIcon)
                                                                         .addGap(0, 0, 0)
                                                                         .addComponent(this.searchField, GroupLayout.DEFAULT_SIZE, 253, Short.MAX_VALUE)));
    


    // The icon prefers 34 px in height and may grow; the field shares the same parallel row.
    searchPanelLayout.setVerticalGroup(searchPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                            .addComponent(this.searchIcon, GroupLayout.DEFAULT_SIZE, 34, Short.MAX_VALUE)
                                            .addComponent(this.searchField));
    
    GroupLayout headerPanelLayout = new GroupLayout(this.headerPanel);
    this.headerPanel.setLayout(headerPanelLayout);
    // Title at the left; the flexible gap, preferring 129 px and growing without limit, pushes the
    // search box and the combo box, 18 px apart, to the right edge.
    headerPanelLayout.setHorizontalGroup(headerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                              .addGroup(headerPanelLayout.createSequentialGroup()
                                                                         .addContainerGap()
                                                                         .addComponent(this.titleLabel)
                                                                         .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 129, Short.MAX_VALUE)
                                                                         .addComponent(this.searchPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                         .addGap(18, 18, 18)
                                                                         .addComponent(this.categoryComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                         .addContainerGap()));
                                              
    


    // Title, search box and selector are top-aligned in one row, and the trailing gap absorbs any
    // extra height.
    headerPanelLayout.setVerticalGroup(headerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                            .addGroup(headerPanelLayout.createSequentialGroup()
                                                                       .addContainerGap()
                                                                       .addGroup(headerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                                                  .addComponent(this.searchPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                                                  .addComponent(this.categoryComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                                                  .addComponent(this.titleLabel))
                                                                       .addGap(0, 0, Short.MAX_VALUE)));
    


    this.bannerPanel.setOpaque(false);
    
    // The resource name contains a space and must match the file name exactly.
    this.bannerIcon.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/top-right graphic flashcards.png")));
    
    this.descriptionPane.setBorder(null);
    // The HTML content type is set before setText so the markup below is rendered rather than
    // shown as literal text.
    this.descriptionPane.setContentType("text/html");
    this.descriptionPane.setFont(new Font("Arial", 0, 12));
    this.descriptionPane.setText("<html><div style='font-family: Arial, Helvetica, sans-serif;font-size: 22pt; padding-right:5px'>Lesson plans for ages 3 to 12. Lessons are either full-course based or stand-alone.</div></html>");
    this.descriptionPane.setDisabledTextColor(new Color(0, 0, 0));
    // Disabling blocks editing; the black disabled text colour set just above keeps the text from
    // being greyed out.
    this.descriptionPane.setEnabled(false);
    this.descriptionPane.setOpaque(false);
    
    GroupLayout bannerPanelLayout = new GroupLayout(this.bannerPanel);
    this.bannerPanel.setLayout(bannerPanelLayout);
    // The description may shrink to 0 width and takes all spare width, which keeps the banner icon
    // against the right edge.
    bannerPanelLayout.setHorizontalGroup(bannerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                              .addGroup(GroupLayout.Alignment.TRAILING, bannerPanelLayout.createSequentialGroup()
                                                                                                         .addContainerGap()
                                                                                                         .addComponent(this.descriptionPane, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                                                                                         .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                                                         .addComponent(this.bannerIcon)
                                                                                                         .addContainerGap()));
    

    // The icon starts at the top while the description starts 32 px lower; the closing container
    // gap absorbs extra height.
    bannerPanelLayout.setVerticalGroup(bannerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                            .addGroup(bannerPanelLayout.createSequentialGroup()
                                                                       .addGroup(bannerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                                                  .addComponent(this.bannerIcon)
                                                                                                  .addGroup(bannerPanelLayout.createSequentialGroup()
                                                                                                                             .addGap(32, 32, 32)
                                                                                                                             .addComponent(this.descriptionPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                                                       
      .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    

    this.cardPanel.setOpaque(false);
    // lessonPanel is the only card added here, under the name card2; showing it by name needs that
    // exact string.
    this.cardPanel.setLayout(new CardLayout());
    this.cardPanel.add(this.lessonPanel, "card2");
    

    GroupLayout panelLayout = new GroupLayout(this.wrapperPanel);
    this.wrapperPanel.setLayout(panelLayout);
    // Header and banner span the full width, while the card panel is inset by container gaps on
    // both sides and may shrink to 0 width.
    panelLayout.setHorizontalGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(this.headerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(this.bannerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(GroupLayout.Alignment.TRAILING, panelLayout.createSequentialGroup()
                                                                                             .addContainerGap()
                                                                                             .addComponent(this.cardPanel, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                                                                             .addContainerGap()));
                                        
    

    // Header and banner are stacked at preferred height with no gap; the card panel, preferring
    // 500 px, takes all remaining height.
    panelLayout.setVerticalGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                      .addGroup(panelLayout.createSequentialGroup()
                                                           .addComponent(this.headerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                           .addGap(0, 0, 0)
                                                           .addComponent(this.bannerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                           .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                           .addComponent(this.cardPanel, GroupLayout.DEFAULT_SIZE, 500, Short.MAX_VALUE)
                                                           .addContainerGap()));
                                                           
    

    // The outer layout holds only wrapperPanel, stretched in both directions to fill this panel.
    GroupLayout groupLayout = new GroupLayout(this);
    setLayout(groupLayout);
    groupLayout.setHorizontalGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(this.wrapperPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
    

    groupLayout.setVerticalGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                      .addComponent(this.wrapperPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
  }
  
/*
 *  Called from search icon or from search text field action listener
 */
  final void search() {
	  // The text is passed as typed, with no trimming; an empty field still triggers a search with
	  // an empty string.
	  String searchString = searchField.getText();
	  
	  // The controller is fetched through getInstance on every call rather than kept in a field.
	  FileManagerController controller = FileManagerController.getInstance();
	  controller.search(searchString);
  }
}
