/*
 * Builds the shared file browser: a toolbar row (a FileManagerPanel plus a view-toggle icon) above
 * a CardLayout panel holding four cards, namely a FileList grid, a FileTable list, an offline "no
 * files" message and an online "no files" message. This panel never switches cards itself. Other
 * code reaches the public cardPanel, gridList, listTable and toolbar, and must name a card with
 * the exact string keys used here. A click on the toggle goes to ViewToggleListener, which only
 * calls FileManagerController.toggleViewType. Both scroll panes are created while UIManager
 * briefly holds the system look and feel, which is swapped back before the next component is made.
 */
package gui.filemanager.lessons;

import gui.filemanager.FileList;
import gui.filemanager.FileManagerPanel;
import gui.filemanager.FileTable;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.LookAndFeel;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Main file browser panel for {@link gui.filemanager.lessons.ThemePanel} and
 * {@link gui.filemanager.lessons.LevelPanel}
 */
public final class FileBrowserPanel extends JPanel {

    /**
     * Public so other code can reach the toggle; its icon is set once below and is not changed
     * anywhere in this panel.
     */
    public JLabel viewToggle;
    private JLabel noFilesLabel;
    private JLabel noFilesOnlineLabel;
    private JPanel noFilesOnlinePanel;
    private JPanel noFilesPanel;
    /**
     * Holds the four views under CardLayout. CardLayout shows the first card added, which is the
     * grid card, until something calls show with another key.
     */
    public JPanel cardPanel;
    public FileList gridList;
    private JScrollPane gridScroll;
    private JScrollPane listScroll;
    public FileTable listTable;
    private JPanel toolbarPanel;
    public FileManagerPanel toolbar;

    /**
     * Creates new form FileBrowserPanel
     */
    public FileBrowserPanel() {

        this.toolbarPanel = new JPanel();
        this.toolbar = new FileManagerPanel();
        this.viewToggle = new JLabel();
        this.cardPanel = new JPanel();

        // Temporarily switch to the system look and feel while creating the scroll pane
        LookAndFeel oldLookAndFeel = UIManager.getLookAndFeel();

        // oldLookAndFeel is captured first so it can be put back. If the system look and feel
        // cannot be set, the exception is swallowed and the scroll pane is simply built with the
        // current one.
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (IllegalAccessException | UnsupportedLookAndFeelException | InstantiationException | ClassNotFoundException ex) {
            // Keep the current look and feel
        }

        // Swing picks a component's UI delegate when it is constructed, so this scroll pane keeps
        // the system look after the restore below, until something updates its UI again.
        this.gridScroll = new JScrollPane();

        // Switch back to the application's theme
        try {
            // UIManager is global, so this restore must come before any other component is made.
            // If it fails, the error is ignored and every later component, including gridList, is
            // built with the system look and feel.
            UIManager.setLookAndFeel(oldLookAndFeel);
        } catch (UnsupportedLookAndFeelException ex1) {
            // Ignored
        }

        // Created after the restore so the grid list uses the application's look and feel, not the
        // system one.
        this.gridList = new FileList();

        // Temporarily switch to the system look and feel while creating the scroll pane
        oldLookAndFeel = UIManager.getLookAndFeel();

        // This is the same switch-and-restore sequence as above, repeated around the list view's
        // scroll pane.
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (IllegalAccessException | UnsupportedLookAndFeelException | InstantiationException | ClassNotFoundException ex) {
            // Keep the current look and feel
        }

        this.listScroll = new JScrollPane();

        // Switch back to the application's theme
        try {
            UIManager.setLookAndFeel(oldLookAndFeel);
        } catch (UnsupportedLookAndFeelException ex1) {
            // Ignored
        }

        // The table and the remaining panels are created after the second restore, so they follow
        // the application's look and feel.
        this.listTable = new FileTable();
        this.noFilesPanel = new JPanel();
        this.noFilesLabel = new JLabel();
        this.noFilesOnlinePanel = new JPanel();
        this.noFilesOnlineLabel = new JLabel();
        // The preferred width of 814 matches the card panel's preferred width in the outer layout,
        // so the toolbar row and the view area line up.
        this.toolbarPanel.setPreferredSize(new Dimension(814, 35));
        // The leading slash makes the lookup start at the classpath root rather than at this
        // class's package.
        this.viewToggle.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/list-view-toggle-icon.png")));
        this.viewToggle.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.viewToggle.addMouseListener(new ViewToggleListener(this));

        GroupLayout toolbarPanelLayout = new GroupLayout(this.toolbarPanel);
        this.toolbarPanel.setLayout(toolbarPanelLayout);
        // The toolbar stretches to fill the row, and the toggle keeps its own width at the right
        // edge, with no outer gaps.
        toolbarPanelLayout.setHorizontalGroup(
                toolbarPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(toolbarPanelLayout.createSequentialGroup()
                        .addGap(0, 0, 0)
                        .addComponent(this.toolbar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(this.viewToggle)
                        .addGap(0, 0, 0))
        );
        // Both components are top-aligned after a container gap. The toolbar is held at its
        // preferred height, and the spare height falls into the bottom gap.
        toolbarPanelLayout.setVerticalGroup(
                toolbarPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(toolbarPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(toolbarPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(this.viewToggle)
                                .addComponent(this.toolbar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Cards are looked up by the string keys passed to add below, so any show call must use
        // exactly those names.
        this.cardPanel.setLayout(new CardLayout());

        // A zero-thickness line border paints nothing, so the scroll pane shows no frame around
        // the grid.
        this.gridScroll.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 0));
        this.gridScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        this.gridList.setModel(this.gridList.createModel());
        this.gridList.setCellRenderer(this.gridList.createRenderer());

        // Set the tooltip text for the list
        this.gridList.setToolTipText("");

        // With horizontal wrap and the horizontal scroll bar set to never, cells fill each row up
        // to the viewport width and then continue on the next row. Any overflow scrolls
        // vertically.
        this.gridList.setLayoutOrientation(JList.HORIZONTAL_WRAP);

        // Called only after the model, renderer and orientation have been set on the list.
        this.gridList.configure();

        this.gridScroll.setViewportView(this.gridList);

        this.cardPanel.add(this.gridScroll, "gridViewCard");

        this.listScroll.setBackground(new Color(255, 255, 255));
        this.listScroll.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 0));
        this.listScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // Turning on automatic sorting before setModel means JTable builds a row sorter for the
        // new model when it is set.
        this.listTable.setAutoCreateRowSorter(true);
        this.listTable.setModel(this.listTable.createModel());
        this.listTable.configureColumns();
        // When a column edge is dragged, only the neighbouring column gives or takes the width.
        // The total width stays the same, which matches the disabled horizontal scroll bar.
        this.listTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        // The table stretches to the full viewport height even when it has few rows, so the empty
        // area below the rows is table, not viewport.
        this.listTable.setFillsViewportHeight(true);
        this.listTable.setGridColor(new Color(223, 239, 255));

        this.listScroll.setViewportView(this.listTable);

        this.cardPanel.add(this.listScroll, "listViewCard");

        // The white background is never painted because the panel is made non-opaque, so the card
        // panel behind it shows through.
        this.noFilesPanel.setBackground(new Color(255, 255, 255));
        this.noFilesPanel.setOpaque(false);
        this.noFilesPanel.setPreferredSize(new Dimension(450, 400));
        this.noFilesLabel.setFont(new Font("Arial", 1, 18)); // NOI18N
        this.noFilesLabel.setForeground(new Color(153, 153, 153));
        // The HTML wrapper centres this offline message over two lines.
        this.noFilesLabel.setText("<html><div style='text-align: center;'>No files found<br>Connect to the internet to download files from Maple Tutor</div></html>");
        this.noFilesLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));

        GroupLayout noFilesPanelLayout = new GroupLayout(this.noFilesPanel);
        this.noFilesPanel.setLayout(noFilesPanelLayout);
        // The leading and trailing container gaps (preferred 106 and 105, both able to grow to
        // Short.MAX_VALUE) take equal shares of extra width, which keeps the label centred
        // horizontally.
        noFilesPanelLayout.setHorizontalGroup(
                noFilesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(noFilesPanelLayout.createSequentialGroup()
                        .addContainerGap(106, Short.MAX_VALUE)
                        .addComponent(this.noFilesLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(105, Short.MAX_VALUE))
        );
        // The label sits 141 pixels from the top, and the growing bottom gap absorbs any remaining
        // height.
        noFilesPanelLayout.setVerticalGroup(
                noFilesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(noFilesPanelLayout.createSequentialGroup()
                        .addGap(141, 141, 141)
                        .addComponent(this.noFilesLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(217, Short.MAX_VALUE))
        );

        this.cardPanel.add(this.noFilesPanel, "noFilesViewCard");

        // This online variant shows plain text with the default cursor, while the offline card
        // uses a hand cursor and HTML text.
        this.noFilesOnlinePanel.setBackground(new Color(255, 255, 255));
        this.noFilesOnlinePanel.setOpaque(false);
        this.noFilesOnlinePanel.setPreferredSize(new Dimension(450, 400));
        this.noFilesOnlineLabel.setFont(new Font("Arial", 1, 18)); // NOI18N
        this.noFilesOnlineLabel.setForeground(new Color(153, 153, 153));
        this.noFilesOnlineLabel.setText("No files found");
        this.noFilesOnlineLabel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        GroupLayout noFilesOnlinePanelLayout = new GroupLayout(this.noFilesOnlinePanel);
        this.noFilesOnlinePanel.setLayout(noFilesOnlinePanelLayout);
        // Gaps of 347 and 346 grow evenly, which centres the short label in the same way as the
        // offline card.
        noFilesOnlinePanelLayout.setHorizontalGroup(
                noFilesOnlinePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(noFilesOnlinePanelLayout.createSequentialGroup()
                        .addContainerGap(347, Short.MAX_VALUE)
                        .addComponent(this.noFilesOnlineLabel)
                        .addContainerGap(346, Short.MAX_VALUE))
        );
        noFilesOnlinePanelLayout.setVerticalGroup(
                noFilesOnlinePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(noFilesOnlinePanelLayout.createSequentialGroup()
                        .addGap(141, 141, 141)
                        .addComponent(this.noFilesOnlineLabel)
                        .addContainerGap(237, Short.MAX_VALUE))
        );

        this.cardPanel.add(this.noFilesOnlinePanel, "noFilesOnlineViewCard");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The toolbar panel and the card panel share one column between container gaps, and both
        // stretch to the full width.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(this.toolbarPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(this.cardPanel, GroupLayout.DEFAULT_SIZE, 814, Short.MAX_VALUE))
                        .addContainerGap())
        );
        // The toolbar row has a preferred height of 37 and sits flush at the top. The card panel
        // takes the remaining height.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addGap(0, 0, 0)
                        .addComponent(this.toolbarPanel, GroupLayout.DEFAULT_SIZE, 37, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(this.cardPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }
}
