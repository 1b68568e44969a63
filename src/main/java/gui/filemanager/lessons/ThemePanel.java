/*
 * Builds the theme page: a read-only HTML description above a FileBrowserPanel that fills the rest
 * of the space. Both the description and the browser are public, so other code can change the text
 * and drive the browser. Each wrapper panel has its own GroupLayout, and the outer layout stacks
 * them with the description at its preferred height.
 */
package gui.filemanager.lessons;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;

/**
 * Theme panel with a description and a file browser
 */
public final class ThemePanel extends JPanel {

    private JPanel descriptionPanel;
    /**
     * Public so the HTML description can be replaced; the text set below is what shows until then.
     */
    public JTextPane description;
    private JPanel browserPanel;
    public FileBrowserPanel browser;

    /**
     * Creates new form ThemePanel
     */
    public ThemePanel() {

        this.descriptionPanel = new JPanel();
        this.description = new JTextPane();
        this.browserPanel = new JPanel();
        this.browser = new FileBrowserPanel();
        this.description.setBorder(null);
        // The content type must be set before setText, because setText parses its argument using
        // the current type. In the reverse order, the tags would appear as plain text.
        this.description.setContentType("text/html");
        this.description.setText("<html>\r"
                + "Each lesson plan covers one theme only. Lessons are stand alone and don't build on each other. "
                + "<span style='font-weight:bold'>This is useful for teachers who have their own syllabus and need to pick out specific theme lesson plans.</span>"
                + "<br><br>"
                + "Lessons are organised by <span style='font-weight:bold'>theme in alphabetical order</span>"
                + "</html>\r\n");
        // Disabling the pane stops editing and selection, and a disabled pane would normally draw
        // grey text. Setting the disabled text colour to black keeps it readable, and making the
        // pane non-opaque lets the parent's background show.
        this.description.setDisabledTextColor(new Color(0, 0, 0));
        this.description.setEnabled(false);
        this.description.setOpaque(false);

        GroupLayout descriptionPanelLayout = new GroupLayout(this.descriptionPanel);
        this.descriptionPanel.setLayout(descriptionPanelLayout);
        // The description stretches across the full width between the two container gaps.
        descriptionPanelLayout.setHorizontalGroup(
                descriptionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(descriptionPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(this.description, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                        .addContainerGap())
        );
        // The description is fixed at its preferred height, and a gap that can grow to
        // Short.MAX_VALUE takes any extra height below it.
        descriptionPanelLayout.setVerticalGroup(
                descriptionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(descriptionPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(this.description, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
        );

        GroupLayout browserPanelLayout = new GroupLayout(this.browserPanel);
        this.browserPanel.setLayout(browserPanelLayout);
        // The browser has a preferred size of 859 by 366 and stretches in both directions.
        browserPanelLayout.setHorizontalGroup(
                browserPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.browser, GroupLayout.DEFAULT_SIZE, 859, Short.MAX_VALUE)
        );
        browserPanelLayout.setVerticalGroup(
                browserPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(browserPanelLayout.createSequentialGroup()
                        .addComponent(this.browser, GroupLayout.DEFAULT_SIZE, 366, Short.MAX_VALUE)
                        .addGap(0, 0, 0))
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.browserPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(this.descriptionPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The description panel keeps its preferred height, and the browser panel fills the
        // remaining height below it.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(this.descriptionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(this.browserPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }
}
