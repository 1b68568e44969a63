/*
 * Builds a level page: a header with an icon-and-title label and a two-line level caption on its
 * right, above a FileBrowserPanel that fills the rest of the panel. The caption, title and browser
 * are public fields, so other code can replace the fixed text and icon set in this constructor and
 * drive the browser's views. The header is nested three deep (caption panel, header panel, top
 * panel), and each level has its own GroupLayout. No state is kept beyond these components.
 */
package gui.filemanager.lessons;

import java.awt.Color;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * Level panel with a level header and a file browser
 */
public final class LevelPanel extends JPanel {

    private JPanel headerPanel;
    /**
     * Public so its HTML caption can be rewritten; the value set in the constructor is what shows
     * until then.
     */
    public JLabel levelText;
    private JPanel levelTextPanel;
    /**
     * Public so its icon and coloured HTML title can be replaced.
     */
    public JLabel titleLabel;
    private JPanel topPanel;
    private JPanel bodyPanel;
    /**
     * Public so callers can reach the browser's toolbar, cards, grid and table.
     */
    public FileBrowserPanel fileBrowser;

    /**
     * Creates new form LevelPanel
     */
    public LevelPanel() {

        this.topPanel = new JPanel();
        this.headerPanel = new JPanel();
        this.levelTextPanel = new JPanel();
        this.levelText = new JLabel();
        this.titleLabel = new JLabel();
        this.bodyPanel = new JPanel();
        this.fileBrowser = new FileBrowserPanel();
        this.levelText.setBackground(new Color(255, 255, 255));
        this.levelText.setFont(new Font("Arial", 0, 15)); // NOI18N
        this.levelText.setHorizontalAlignment(SwingConstants.CENTER);
        // The <br> splits the caption into two lines, and the center alignment positions those
        // lines inside the label.
        this.levelText.setText("<html>LEVEL 4<br>AGE 9-12</html>");

        GroupLayout levelTextPanelLayout = new GroupLayout(this.levelTextPanel);
        this.levelTextPanel.setLayout(levelTextPanelLayout);
        // The caption gets a standard gap on its left and a fixed 19 pixels on its right.
        levelTextPanelLayout.setHorizontalGroup(
                levelTextPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(levelTextPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(this.levelText)
                        .addGap(19, 19, 19))
        );
        // The trailing-aligned group with a growing top gap pushes the caption to the bottom of
        // its panel, level with the bottom of the title.
        levelTextPanelLayout.setVerticalGroup(
                levelTextPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, levelTextPanelLayout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(this.levelText, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
        );

        titleLabel.setFont(new Font("Arial", 1, 16));
        // The absolute path is resolved from the classpath root. The file name contains spaces,
        // and it must match the resource exactly.
        titleLabel.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/button sub pages - LEVEL 1.png")));
        // The inline HTML style sets the colour and bold weight and breaks the title into two
        // lines.
        titleLabel.setText("<html><div style='color:#7e2380; font-weight:bold'>GOLDEN<br>BEARS</div></html>");
        titleLabel.setIconTextGap(10);

        GroupLayout headerPanelLayout = new GroupLayout(this.headerPanel);
        this.headerPanel.setLayout(headerPanelLayout);
        // The title is followed by an 18-pixel gap and then the caption panel. The trailing gap,
        // preferred 536 and able to grow, keeps both pushed to the left.
        headerPanelLayout.setHorizontalGroup(
                headerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(headerPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(this.titleLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(this.levelTextPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(536, Short.MAX_VALUE))
        );
        // The title keeps a top gap with a preferred height of 58 and can grow. The caption panel
        // spans the full header height in parallel, which lets its bottom-aligned text line up
        // with the title.
        headerPanelLayout.setVerticalGroup(
                headerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(headerPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(this.titleLabel, GroupLayout.DEFAULT_SIZE, 58, Short.MAX_VALUE))
                .addComponent(this.levelTextPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        GroupLayout topPanelLayout = new GroupLayout(this.topPanel);
        this.topPanel.setLayout(topPanelLayout);
        // The top panel only wraps the header and stretches it in both directions.
        topPanelLayout.setHorizontalGroup(
                topPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.headerPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        topPanelLayout.setVerticalGroup(
                topPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.headerPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        GroupLayout bodyPanelLayout = new GroupLayout(this.bodyPanel);
        this.bodyPanel.setLayout(bodyPanelLayout);
        bodyPanelLayout.setHorizontalGroup(
                bodyPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.fileBrowser, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
        );
        // The browser has a preferred height of 360 and can grow, with no gap below it.
        bodyPanelLayout.setVerticalGroup(
                bodyPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(bodyPanelLayout.createSequentialGroup()
                        .addComponent(this.fileBrowser, GroupLayout.DEFAULT_SIZE, 360, Short.MAX_VALUE)
                        .addGap(0, 0, 0))
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.bodyPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(this.topPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The top panel stays at its preferred height, and the body panel below it takes all
        // remaining height.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(this.topPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(this.bodyPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }
}
