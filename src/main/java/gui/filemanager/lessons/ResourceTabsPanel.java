/*
 * Builds a red-and-white tabbed resource browser out of plain panels and labels, and recolors its
 * tabs when one is chosen. The root is a CardLayout with two views: a tabbed view that stacks a
 * tab-strip area over a content area, both of them CardLayouts too, and a non-tabbed view holding
 * one bordered ThemePanel. Five tab strips share one card stack, so only one strip shows at a
 * time; each strip is a row of button panels, each holding a label and separated by thin spacer
 * panels. The select methods paint one tab of a strip white with red text and the rest of that
 * strip red with white text. When given a mouse event they also call FileManagerController.openTab
 * with a section and tab number; selectTab takes those same numbers and only recolors.
 */
package gui.filemanager.lessons;

import static javax.swing.GroupLayout.DEFAULT_SIZE;
import static javax.swing.GroupLayout.PREFERRED_SIZE;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import app.download.FileManagerController;

/**
 * Tab buttons, labels and the static select helpers are package-private, so other classes in this
 * package and the static methods below can reach them directly. The cards are switched through the
 * public tabCards, tabContentPanel, fileManagerPanel, fileManagerWithLabelPanel and
 * plainFileManagerPanel fields. As with any Swing component, all of this should be touched only on
 * the event dispatch thread.
 */
public final class ResourceTabsPanel extends JPanel {

    /**
     * Builds the whole component tree in one pass. A CardLayout first shows the first card added
     * to it, so right after construction the tabbed view, the lesson plans strip and the syllabus
     * content card are the visible ones.
     */
    public ResourceTabsPanel() {
        initComponents();
    }
    /**
     * Each tab is a pair: a button panel and the label inside it. The select methods always
     * recolor both together, the panel's background and the label's foreground, so neither may be
     * replaced without updating the other.
     */
    JLabel attendanceLabel;
    JPanel attendanceButton;
    JLabel certificatesLabel;
    JPanel certificatesButton;
    /**
     * Content area below the tab strip, a CardLayout holding three cards named
     * "lessonPlanSyllabusCard", "tabFileManagerContainerWithLabelCard" and
     * "tabFileManagerContainerCard". It is public so callers can switch cards by those names,
     * which must match the strings used in initComponents exactly.
     */
    public JPanel tabContentPanel;
    /**
     * Spacer panels sit between tab buttons and draw only a one-pixel red bottom line. That keeps
     * the strip's baseline continuous across the gaps between tabs.
     */
    private JPanel flashcardsAlphabetSpacer;
    private JPanel otherResourcesSpacer;
    private JPanel lessonPlansSpacer;
    private JPanel readersSpacer;
    private JPanel worksheetsSpacer;
    JLabel flashcardsAlphabetLabel;
    JPanel flashcardsAlphabetButton;
    JLabel flashcardsThemeLabel;
    JPanel flashcardsThemeButton;
    /**
     * One of the five strip panels stacked in tabCards. Its card name is "flashcardsTabsCard".
     */
    private JPanel flashcardsTabs;
    JLabel fullSyllabusLabel;
    JPanel fullSyllabusButton;
    private JPanel flashcardsThemeSpacer;
    private JPanel lessonPlanTemplatesSpacer;
    private JPanel fullSyllabusSpacer;
    private JPanel standaloneThemeSpacer;
    private JPanel readersFullListSpacer;
    private JPanel readersByThemeSpacer;
    private JPanel levelStarterSpacer;
    private JPanel level1Spacer;
    private JPanel level2Spacer;
    private JPanel certificatesSpacer;
    private JPanel attendanceSpacer;
    private JPanel worksheetsThemeSpacer;
    /**
     * First card added to tabContentPanel, so it is the content shown before any other card is
     * selected.
     */
    private CoursePanel lessonPlanSyllabusPanel;
    JLabel lessonPlanTemplatesLabel;
    JPanel lessonPlanTemplatesButton;
    private JPanel lessonPlansTabs;
    JLabel level1Label;
    JPanel level1Button;
    JLabel level2Label;
    JPanel level2Button;
    JLabel level3Label;
    JPanel level3Button;
    JLabel levelStarterLabel;
    JPanel levelStarterButton;
    /**
     * Second card of the root CardLayout, named "nonTabbedPanelCard". It wraps
     * plainFileManagerPanel without any tab strip.
     */
    private JPanel nonTabbedRoot;
    JLabel otherResourcesLabel;
    JPanel otherResourcesButton;
    JLabel readersByThemeLabel;
    JPanel readersByThemeButton;
    JLabel readersFullListLabel;
    JPanel readersFullListButton;
    private JPanel readersTabs;
    JLabel lessonOrderLabel;
    JPanel lessonOrderButton;
    JLabel standaloneThemeLabel;
    JPanel standaloneThemeButton;
    /**
     * Sole card, named "card2", inside nonTabbedRoot. It is drawn with a full red line border
     * because no tab strip sits above it.
     */
    public ThemePanel plainFileManagerPanel;
    /**
     * First card of the root CardLayout, named "tabbedPanelCard". It holds tabCards on top and
     * tabContentPanel below.
     */
    private JPanel tabbedRoot;
    /**
     * Stack of the five tab strips, with card names "lessonPlansTabsCard", "flashcardsTabsCard",
     * "worksheetsTabsCard", "readersTabsCard" and "teacherResTabsCard". It is public so callers
     * can show the strip for a section by that name.
     */
    public JPanel tabCards;
    private JPanel teacherResTabs;
    JLabel worksheetsAlphabetLabel;
    JPanel worksheetsAlphabetButton;
    JLabel worksheetsThemeLabel;
    JPanel worksheetsThemeButton;
    private JPanel worksheetsTabs;
    /**
     * Content card registered in tabContentPanel as "tabFileManagerContainerCard".
     */
    public ThemePanel fileManagerPanel;
    /**
     * Content card registered in tabContentPanel as "tabFileManagerContainerWithLabelCard".
     */
    public LevelPanel fileManagerWithLabelPanel;
    // Red background with white text.
    private static void markTabUnselected(JPanel panel, JLabel label) {
        // Uses the same two colors that initComponents gives every tab except the first of each
        // strip. A tab recolored here therefore looks exactly like one that has never been
        // selected.
        panel.setBackground(Color.RED);
        label.setForeground(Color.WHITE);
    }
    // White background with red text.
    static void markTabSelected(JPanel panel, JLabel label) {
        // Color.WHITE and Color.RED equal the Color(255, 255, 255) and Color(255, 0, 0) used when
        // each strip's first tab is built. If the palette changes, change both places, or a tab
        // that was clicked and one that was never clicked will look different. Unlike
        // markTabUnselected, this helper is package-visible.
        panel.setBackground(Color.WHITE);
        label.setForeground(Color.RED);
    }
    /**
     * Every field is created before any is configured, so the layout groups below can refer to any
     * component. The strips are then built in a fixed order: lesson plans, flashcards, worksheets,
     * readers, teacher resources. After them come the content area, the tabbed root and the
     * non-tabbed root. The add order of each CardLayout decides which card shows first.
     */
    private void initComponents() {

        // Every tab button is a GradientBackgroundPanel held in a JPanel field. Spacers and strip
        // containers are plain JPanels.
        tabbedRoot = new JPanel();
        tabCards = new JPanel();
        lessonPlansTabs = new JPanel();
        fullSyllabusButton = new GradientBackgroundPanel();
        fullSyllabusLabel = new JLabel();
        fullSyllabusSpacer = new JPanel();
        standaloneThemeButton = new GradientBackgroundPanel();
        standaloneThemeLabel = new JLabel();
        standaloneThemeSpacer = new JPanel();
        lessonOrderButton = new GradientBackgroundPanel();
        lessonOrderLabel = new JLabel();
        lessonPlansSpacer = new JPanel();
        flashcardsTabs = new JPanel();
        flashcardsThemeSpacer = new JPanel();
        flashcardsThemeButton = new GradientBackgroundPanel();
        flashcardsThemeLabel = new JLabel();
        flashcardsAlphabetSpacer = new JPanel();
        flashcardsAlphabetButton = new GradientBackgroundPanel();
        flashcardsAlphabetLabel = new JLabel();
        worksheetsTabs = new JPanel();
        worksheetsThemeButton = new GradientBackgroundPanel();
        worksheetsThemeLabel = new JLabel();
        worksheetsThemeSpacer = new JPanel();
        worksheetsAlphabetButton = new GradientBackgroundPanel();
        worksheetsAlphabetLabel = new JLabel();
        worksheetsSpacer = new JPanel();
        readersTabs = new JPanel();
        readersFullListButton = new GradientBackgroundPanel();
        readersFullListLabel = new JLabel();
        readersFullListSpacer = new JPanel();
        readersByThemeButton = new GradientBackgroundPanel();
        readersByThemeLabel = new JLabel();
        readersByThemeSpacer = new JPanel();
        levelStarterButton = new GradientBackgroundPanel();
        levelStarterLabel = new JLabel();
        levelStarterSpacer = new JPanel();
        level1Button = new GradientBackgroundPanel();
        level1Label = new JLabel();
        level1Spacer = new JPanel();
        level2Button = new GradientBackgroundPanel();
        level2Label = new JLabel();
        level2Spacer = new JPanel();
        level3Button = new GradientBackgroundPanel();
        level3Label = new JLabel();
        readersSpacer = new JPanel();
        teacherResTabs = new JPanel();
        certificatesButton = new GradientBackgroundPanel();
        certificatesLabel = new JLabel();
        certificatesSpacer = new JPanel();
        attendanceButton = new GradientBackgroundPanel();
        attendanceLabel = new JLabel();
        attendanceSpacer = new JPanel();
        lessonPlanTemplatesButton = new GradientBackgroundPanel();
        lessonPlanTemplatesLabel = new JLabel();
        lessonPlanTemplatesSpacer = new JPanel();
        otherResourcesButton = new GradientBackgroundPanel();
        otherResourcesLabel = new JLabel();
        otherResourcesSpacer = new JPanel();
        tabContentPanel = new JPanel();
        nonTabbedRoot = new JPanel();
        // Three content cards for the tabbed view plus one for the non-tabbed view.
        // fileManagerPanel and plainFileManagerPanel are two separate ThemePanel instances.
        lessonPlanSyllabusPanel = new CoursePanel();
        fileManagerWithLabelPanel = new LevelPanel();
        fileManagerPanel = new ThemePanel();
        plainFileManagerPanel = new ThemePanel();

        // The root is transparent, so whatever lies behind this panel shows around the cards.
        setOpaque(false);
        // The root's two cards are added at the end of this method. tabbedRoot goes in first and
        // is shown first.
        setLayout(new CardLayout());

        tabbedRoot.setOpaque(false);

        tabCards.setOpaque(false);
        // A CardLayout's preferred size is the largest preferred size among its cards. The strip
        // area is therefore as tall as the tallest of the five strips, and its height stays the
        // same when the strip changes.
        tabCards.setLayout(new CardLayout());

        lessonPlansTabs.setOpaque(false);

        // Starts with the selected look, white background with red text (set on the label below),
        // because the first tab of each strip is the selected one at startup.
        fullSyllabusButton.setBackground(new Color(255, 255, 255));
        // Matte insets are top, left, bottom, right, so 1, 1, 0, 1 draws a red outline with no
        // bottom edge. The tab stays open toward the content area, whose own border has no top
        // edge.
        fullSyllabusButton.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(255, 0, 0)));
        fullSyllabusButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Each button gets its own listener instance, built with a reference to this panel.
        fullSyllabusButton.addMouseListener(new LessonPlansClickListener(this));

        // Style 1 is Font.BOLD. Every tab label uses bold Arial at size 22, so tab heights depend
        // mainly on how many lines of text a label has.
        fullSyllabusLabel.setFont(new Font("Arial", 1, 22));
        fullSyllabusLabel.setForeground(new Color(255, 0, 0));
        fullSyllabusLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // The html wrapper lets the line break take effect, so this label is two lines tall.
        // Two-line labels like this one can set the height of the whole strip, and through
        // tabCards the height of every strip.
        fullSyllabusLabel.setText("<html>Full syllabus<br>lesson plans</html>");

        GroupLayout fullSyllabusButtonLayout = new GroupLayout(fullSyllabusButton);
        fullSyllabusButton.setLayout(fullSyllabusButtonLayout);
        // Container gaps pad both sides of the label. The label's preferred width is pinned at 179
        // with no upper limit, so the button's own preferred width is about 179 plus the two gaps.
        fullSyllabusButtonLayout.setHorizontalGroup(
            fullSyllabusButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(fullSyllabusButtonLayout.createSequentialGroup().addContainerGap().addComponent(fullSyllabusLabel, DEFAULT_SIZE, 179, Short.MAX_VALUE).addContainerGap())
        );
        // Exactly 5 pixels above and below the label, with the label fixed at its preferred
        // height. This gives the button's preferred height, but the strip's vertical group can
        // still stretch the button itself.
        fullSyllabusButtonLayout.setVerticalGroup(
            fullSyllabusButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(fullSyllabusButtonLayout.createSequentialGroup().addGap(5, 5, 5).addComponent(fullSyllabusLabel, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE).addGap(5, 5, 5))
        );

        // The white background is never painted because the panel is not opaque. Only the
        // one-pixel red bottom border shows, continuing the line under the gap.
        fullSyllabusSpacer.setBackground(new Color(255, 255, 255));
        fullSyllabusSpacer.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(255, 0, 0)));
        fullSyllabusSpacer.setOpaque(false);

        GroupLayout fullSyllabusSpacerLayout = new GroupLayout(fullSyllabusSpacer);
        fullSyllabusSpacer.setLayout(fullSyllabusSpacerLayout);
        // The gap prefers 10 pixels. The strip adds this spacer with min and max set to its
        // preferred size, so in practice it is a fixed 10-pixel gap between tabs.
        fullSyllabusSpacerLayout.setHorizontalGroup(
            fullSyllabusSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 10, Short.MAX_VALUE)
        );
        // The zero preferred height means the spacer adds nothing to the strip's height. It
        // stretches to match the tallest button because the strip's vertical group allows growth
        // up to Short.MAX_VALUE.
        fullSyllabusSpacerLayout.setVerticalGroup(
            fullSyllabusSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE)
        );

        // Every tab other than the first in a strip starts with the unselected look, red
        // background with white text.
        standaloneThemeButton.setBackground(new Color(255, 0, 0));
        standaloneThemeButton.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(255, 0, 0)));
        standaloneThemeButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        standaloneThemeButton.addMouseListener(new StandaloneByThemeClickListener(this));

        standaloneThemeLabel.setFont(new Font("Arial", 1, 22));
        standaloneThemeLabel.setForeground(new Color(255, 255, 255));
        standaloneThemeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // The inner div centers only the second line. The label's own horizontal alignment centers
        // the text block inside the label.
        standaloneThemeLabel.setText("<html>Stand-alone lesson plans<br><div style='text-align: center;'>by theme</div></html>");

        GroupLayout standaloneThemeButtonLayout = new GroupLayout(standaloneThemeButton);
        standaloneThemeButton.setLayout(standaloneThemeButtonLayout);
        // With no sizes given, GroupLayout uses the label's own minimum, preferred and maximum
        // sizes. Unlike the full syllabus tab, no explicit preferred width is pinned here.
        standaloneThemeButtonLayout.setHorizontalGroup(
            standaloneThemeButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(standaloneThemeButtonLayout.createSequentialGroup().addContainerGap().addComponent(standaloneThemeLabel).addContainerGap())
        );
        standaloneThemeButtonLayout.setVerticalGroup(
            standaloneThemeButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(standaloneThemeButtonLayout.createSequentialGroup().addGap(5, 5, 5).addComponent(standaloneThemeLabel, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE).addGap(5, 5, 5))
        );

        standaloneThemeSpacer.setBackground(new Color(255, 255, 255));
        standaloneThemeSpacer.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(255, 0, 0)));
        standaloneThemeSpacer.setOpaque(false);

        GroupLayout standaloneThemeSpacerLayout = new GroupLayout(standaloneThemeSpacer);
        standaloneThemeSpacer.setLayout(standaloneThemeSpacerLayout);
        standaloneThemeSpacerLayout.setHorizontalGroup(
            standaloneThemeSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 10, Short.MAX_VALUE)
        );
        standaloneThemeSpacerLayout.setVerticalGroup(
            standaloneThemeSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE)
        );

        lessonOrderButton.setBackground(new Color(255, 0, 0));
        lessonOrderButton.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(255, 0, 0)));
        lessonOrderButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lessonOrderButton.addMouseListener(new StandaloneInLessonOrderClickListener(this));

        lessonOrderLabel.setFont(new Font("Arial", 1, 22));
        lessonOrderLabel.setForeground(new Color(255, 255, 255));
        lessonOrderLabel.setHorizontalAlignment(SwingConstants.CENTER);
        lessonOrderLabel.setText("<html>Stand-alone lesson plans<br><div style='text-align: center;'>in lesson order</div></html>");

        GroupLayout lessonOrderButtonLayout = new GroupLayout(lessonOrderButton);
        lessonOrderButton.setLayout(lessonOrderButtonLayout);
        // A fixed 9-pixel leading gap is used here, while the other buttons use a container gap.
        // Left padding on this tab can differ slightly from its neighbors.
        lessonOrderButtonLayout.setHorizontalGroup(
            lessonOrderButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(lessonOrderButtonLayout.createSequentialGroup().addGap(9, 9, 9).addComponent(lessonOrderLabel).addContainerGap())
        );
        lessonOrderButtonLayout.setVerticalGroup(
            lessonOrderButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(lessonOrderButtonLayout.createSequentialGroup().addGap(5, 5, 5).addComponent(lessonOrderLabel, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE).addGap(5, 5, 5))
        );

        lessonPlansSpacer.setBackground(new Color(255, 255, 255));
        lessonPlansSpacer.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(255, 0, 0)));
        lessonPlansSpacer.setOpaque(false);

        GroupLayout lessonPlansSpacerLayout = new GroupLayout(lessonPlansSpacer);
        lessonPlansSpacer.setLayout(lessonPlansSpacerLayout);
        // This is the last spacer in the strip. It prefers 111 pixels but is added as stretchable,
        // so it absorbs any width the buttons do not use and carries the baseline to the right
        // edge.
        lessonPlansSpacerLayout.setHorizontalGroup(
            lessonPlansSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 111, Short.MAX_VALUE)
        );
        lessonPlansSpacerLayout.setVerticalGroup(
            lessonPlansSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE)
        );

        GroupLayout lessonPlansTabsLayout = new GroupLayout(lessonPlansTabs);
        lessonPlansTabs.setLayout(lessonPlansTabsLayout);
        // Buttons and spacers run left to right with zero gaps. Every member except the final
        // spacer is fixed at its preferred width; only the final spacer grows. For example, if the
        // strip is 900 pixels wide and the fixed members sum to 760, the last spacer gets 140.
        lessonPlansTabsLayout.setHorizontalGroup(
            lessonPlansTabsLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(
                lessonPlansTabsLayout.createSequentialGroup()
                .addComponent(fullSyllabusButton, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(fullSyllabusSpacer, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(standaloneThemeButton, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(standaloneThemeSpacer, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(lessonOrderButton, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(lessonPlansSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );
        // In a parallel group where every member may grow to Short.MAX_VALUE, all components
        // stretch to the same height. The buttons' side borders and the spacers' bottom line
        // therefore meet cleanly. GroupLayout needs each component in both the horizontal and
        // vertical groups, so a new tab must be added to both or layout fails.
        lessonPlansTabsLayout.setVerticalGroup(
            lessonPlansTabsLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(fullSyllabusSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(standaloneThemeSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(lessonPlansSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(standaloneThemeButton, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(lessonOrderButton, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(fullSyllabusButton, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Added first, so this strip shows when the panel appears. The card name is the string
        // other code must pass to switch strips.
        tabCards.add(lessonPlansTabs, "lessonPlansTabsCard");

        flashcardsTabs.setOpaque(false);

        // The flashcards strip repeats the lesson plans pattern with two tabs. Theme starts
        // selected and alphabet starts unselected.
        flashcardsThemeButton.setBackground(new Color(255, 255, 255));
        flashcardsThemeButton.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(255, 0, 0)));
        flashcardsThemeButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        flashcardsThemeButton.addMouseListener(new FlashcardsClickListener(this));

        flashcardsThemeLabel.setFont(new Font("Arial", 1, 22));
        flashcardsThemeLabel.setForeground(new Color(255, 0, 0));
        flashcardsThemeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        flashcardsThemeLabel.setText("Flashcards categories by theme");

        GroupLayout flashcardsThemeButtonLayout = new GroupLayout(flashcardsThemeButton);
        flashcardsThemeButton.setLayout(flashcardsThemeButtonLayout);
        flashcardsThemeButtonLayout.setHorizontalGroup(
            flashcardsThemeButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(flashcardsThemeButtonLayout.createSequentialGroup().addContainerGap().addComponent(flashcardsThemeLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        );
        // Unlike the lesson plans buttons, this label may grow vertically, so extra strip height
        // is shared by the label instead of staying as fixed 5-pixel padding.
        flashcardsThemeButtonLayout.setVerticalGroup(
            flashcardsThemeButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(flashcardsThemeButtonLayout.createSequentialGroup().addGap(5, 5, 5).addComponent(flashcardsThemeLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addGap(5, 5, 5))
        );

        flashcardsThemeSpacer.setBackground(new Color(255, 255, 255));
        flashcardsThemeSpacer.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(255, 0, 0)));
        flashcardsThemeSpacer.setOpaque(false);

        GroupLayout flashcardsThemeSpacerLayout = new GroupLayout(flashcardsThemeSpacer);
        flashcardsThemeSpacer.setLayout(flashcardsThemeSpacerLayout);
        flashcardsThemeSpacerLayout.setHorizontalGroup(
            flashcardsThemeSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 10, Short.MAX_VALUE)
        );
        flashcardsThemeSpacerLayout.setVerticalGroup(
            flashcardsThemeSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE)
        );

        flashcardsAlphabetButton.setBackground(new Color(255, 0, 0));
        flashcardsAlphabetButton.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(255, 0, 0)));
        flashcardsAlphabetButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Each listener class is specific to its tab and receives this panel, the same way as in
        // the lesson plans strip.
        flashcardsAlphabetButton.addMouseListener(new FlashcardsByAlphabetClickListener(this));

        flashcardsAlphabetLabel.setFont(new Font("Arial", 1, 22));
        flashcardsAlphabetLabel.setForeground(new Color(255, 255, 255));
        flashcardsAlphabetLabel.setHorizontalAlignment(SwingConstants.CENTER);
        flashcardsAlphabetLabel.setText("Flashcards categories by alphabet");

        GroupLayout flashcardsAlphabetButtonLayout = new GroupLayout(flashcardsAlphabetButton);
        flashcardsAlphabetButton.setLayout(flashcardsAlphabetButtonLayout);
        flashcardsAlphabetButtonLayout.setHorizontalGroup(
            flashcardsAlphabetButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(flashcardsAlphabetButtonLayout.createSequentialGroup().addContainerGap().addComponent(flashcardsAlphabetLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        );
        // Container gaps replace the 5-pixel gaps here, and the label prefers 40 pixels of height.
        // The two flashcards buttons can therefore prefer slightly different heights; the strip's
        // parallel group evens them out.
        flashcardsAlphabetButtonLayout.setVerticalGroup(
            flashcardsAlphabetButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(flashcardsAlphabetButtonLayout.createSequentialGroup().addContainerGap().addComponent(flashcardsAlphabetLabel, DEFAULT_SIZE, 40, Short.MAX_VALUE).addContainerGap())
        );

        flashcardsAlphabetSpacer.setBackground(new Color(255, 255, 255));
        flashcardsAlphabetSpacer.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(255, 0, 0)));
        flashcardsAlphabetSpacer.setOpaque(false);

        GroupLayout flashcardsAlphabetSpacerLayout = new GroupLayout(flashcardsAlphabetSpacer);
        flashcardsAlphabetSpacer.setLayout(flashcardsAlphabetSpacerLayout);
        // This final, stretchable spacer prefers 163 pixels and fills the rest of the flashcards
        // strip.
        flashcardsAlphabetSpacerLayout.setHorizontalGroup(
            flashcardsAlphabetSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 163, Short.MAX_VALUE)
        );
        flashcardsAlphabetSpacerLayout.setVerticalGroup(
            flashcardsAlphabetSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE)
        );

        GroupLayout flashcardsTabsLayout = new GroupLayout(flashcardsTabs);
        flashcardsTabs.setLayout(flashcardsTabsLayout);
        flashcardsTabsLayout.setHorizontalGroup(
            flashcardsTabsLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(
                flashcardsTabsLayout.createSequentialGroup()
                .addComponent(flashcardsThemeButton, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(flashcardsThemeSpacer, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(flashcardsAlphabetButton, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(flashcardsAlphabetSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );
        // As in every strip, all members stretch vertically to the tallest one.
        flashcardsTabsLayout.setVerticalGroup(
            flashcardsTabsLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(flashcardsThemeButton, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(flashcardsThemeSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(flashcardsAlphabetButton, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(flashcardsAlphabetSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // The flashcards strip stays hidden until tabCards is switched to this name.
        tabCards.add(flashcardsTabs, "flashcardsTabsCard");

        worksheetsTabs.setOpaque(false);

        // The worksheets strip has two tabs built like the flashcards ones. The theme tab starts
        // selected.
        worksheetsThemeButton.setBackground(new Color(255, 255, 255));
        worksheetsThemeButton.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(255, 0, 0)));
        worksheetsThemeButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        worksheetsThemeButton.addMouseListener(new WorksheetsClickListener(this));

        worksheetsThemeLabel.setFont(new Font("Arial", 1, 22));
        worksheetsThemeLabel.setForeground(new Color(255, 0, 0));
        worksheetsThemeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        worksheetsThemeLabel.setText("Worksheets categories by theme");

        GroupLayout worksheetsThemeButtonLayout = new GroupLayout(worksheetsThemeButton);
        worksheetsThemeButton.setLayout(worksheetsThemeButtonLayout);
        worksheetsThemeButtonLayout.setHorizontalGroup(
            worksheetsThemeButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(worksheetsThemeButtonLayout.createSequentialGroup().addContainerGap().addComponent(worksheetsThemeLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        );
        // The label may grow vertically between fixed 5-pixel gaps. Extra height from a taller
        // neighbor goes to the label, which stays centered horizontally.
        worksheetsThemeButtonLayout.setVerticalGroup(
            worksheetsThemeButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(worksheetsThemeButtonLayout.createSequentialGroup().addGap(5, 5, 5).addComponent(worksheetsThemeLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addGap(5, 5, 5))
        );

        worksheetsThemeSpacer.setBackground(new Color(255, 255, 255));
        worksheetsThemeSpacer.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(255, 0, 0)));
        worksheetsThemeSpacer.setOpaque(false);

        GroupLayout worksheetsThemeSpacerLayout = new GroupLayout(worksheetsThemeSpacer);
        worksheetsThemeSpacer.setLayout(worksheetsThemeSpacerLayout);
        worksheetsThemeSpacerLayout.setHorizontalGroup(
            worksheetsThemeSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 10, Short.MAX_VALUE)
        );
        worksheetsThemeSpacerLayout.setVerticalGroup(
            worksheetsThemeSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE)
        );

        worksheetsAlphabetButton.setBackground(new Color(255, 0, 0));
        worksheetsAlphabetButton.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(255, 0, 0)));
        worksheetsAlphabetButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        worksheetsAlphabetButton.addMouseListener(new WorksheetsByAlphabetClickListener(this));

        worksheetsAlphabetLabel.setFont(new Font("Arial", 1, 22));
        worksheetsAlphabetLabel.setForeground(new Color(255, 255, 255));
        worksheetsAlphabetLabel.setHorizontalAlignment(SwingConstants.CENTER);
        worksheetsAlphabetLabel.setText("Worksheets categories by alphabet");

        GroupLayout worksheetsAlphabetButtonLayout = new GroupLayout(worksheetsAlphabetButton);
        worksheetsAlphabetButton.setLayout(worksheetsAlphabetButtonLayout);
        worksheetsAlphabetButtonLayout.setHorizontalGroup(
            worksheetsAlphabetButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(worksheetsAlphabetButtonLayout.createSequentialGroup().addContainerGap().addComponent(worksheetsAlphabetLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        );
        // The preferred label height of 52 here, plus 10 pixels of gaps, gives this button a
        // preferred height of about 62. Through the shared card stack, that may set the height of
        // every strip.
        worksheetsAlphabetButtonLayout.setVerticalGroup(
            worksheetsAlphabetButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(worksheetsAlphabetButtonLayout.createSequentialGroup().addGap(5, 5, 5).addComponent(worksheetsAlphabetLabel, DEFAULT_SIZE, 52, Short.MAX_VALUE).addGap(5, 5, 5))
        );

        worksheetsSpacer.setBackground(new Color(255, 255, 255));
        worksheetsSpacer.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(255, 0, 0)));
        worksheetsSpacer.setOpaque(false);

        GroupLayout worksheetsSpacerLayout = new GroupLayout(worksheetsSpacer);
        worksheetsSpacer.setLayout(worksheetsSpacerLayout);
        // This final spacer prefers 143 pixels and stretches to fill the strip.
        worksheetsSpacerLayout.setHorizontalGroup(
            worksheetsSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 143, Short.MAX_VALUE)
        );
        worksheetsSpacerLayout.setVerticalGroup(
            worksheetsSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE)
        );

        GroupLayout worksheetsTabsLayout = new GroupLayout(worksheetsTabs);
        worksheetsTabs.setLayout(worksheetsTabsLayout);
        worksheetsTabsLayout.setHorizontalGroup(
            worksheetsTabsLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(
                worksheetsTabsLayout.createSequentialGroup()
                .addComponent(worksheetsThemeButton, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(worksheetsThemeSpacer, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(worksheetsAlphabetButton, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(worksheetsSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );
        worksheetsTabsLayout.setVerticalGroup(
            worksheetsTabsLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(worksheetsThemeButton, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(worksheetsThemeSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(worksheetsAlphabetButton, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(worksheetsSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // The worksheets strip is registered under this name in tabCards.
        tabCards.add(worksheetsTabs, "worksheetsTabsCard");

        readersTabs.setOpaque(false);

        // The readers strip has six tabs. The full list tab starts selected and the five others
        // start red.
        readersFullListButton.setBackground(new Color(255, 255, 255));
        readersFullListButton.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(255, 0, 0)));
        readersFullListButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        readersFullListButton.addMouseListener(new ReadersClickListener(this));

        readersFullListLabel.setFont(new Font("Arial", 1, 22));
        readersFullListLabel.setForeground(new Color(255, 0, 0));
        readersFullListLabel.setHorizontalAlignment(SwingConstants.CENTER);
        readersFullListLabel.setText("Readers full list");

        GroupLayout readersFullListButtonLayout = new GroupLayout(readersFullListButton);
        readersFullListButton.setLayout(readersFullListButtonLayout);
        readersFullListButtonLayout.setHorizontalGroup(
            readersFullListButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(readersFullListButtonLayout.createSequentialGroup().addContainerGap().addComponent(readersFullListLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        );
        // Container gaps on top and bottom, and the label may grow, so this button follows the
        // strip height.
        readersFullListButtonLayout.setVerticalGroup(
            readersFullListButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(readersFullListButtonLayout.createSequentialGroup().addContainerGap().addComponent(readersFullListLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        );

        readersFullListSpacer.setBackground(new Color(255, 255, 255));
        readersFullListSpacer.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(255, 0, 0)));
        readersFullListSpacer.setOpaque(false);

        GroupLayout readersFullListSpacerLayout = new GroupLayout(readersFullListSpacer);
        readersFullListSpacer.setLayout(readersFullListSpacerLayout);
        readersFullListSpacerLayout.setHorizontalGroup(
            readersFullListSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 10, Short.MAX_VALUE)
        );
        readersFullListSpacerLayout.setVerticalGroup(
            readersFullListSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE)
        );

        // The by-theme tab and the four level tabs after it share identical styling and differ
        // only in text and listener class.
        readersByThemeButton.setBackground(new Color(255, 0, 0));
        readersByThemeButton.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(255, 0, 0)));
        readersByThemeButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        readersByThemeButton.addMouseListener(new ReadersByThemeClickListener(this));

        readersByThemeLabel.setFont(new Font("Arial", 1, 22));
        readersByThemeLabel.setForeground(new Color(255, 255, 255));
        readersByThemeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        readersByThemeLabel.setText("Readers by theme");

        GroupLayout readersByThemeButtonLayout = new GroupLayout(readersByThemeButton);
        readersByThemeButton.setLayout(readersByThemeButtonLayout);
        readersByThemeButtonLayout.setHorizontalGroup(
            readersByThemeButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(readersByThemeButtonLayout.createSequentialGroup().addContainerGap().addComponent(readersByThemeLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        );
        readersByThemeButtonLayout.setVerticalGroup(
            readersByThemeButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(readersByThemeButtonLayout.createSequentialGroup().addContainerGap().addComponent(readersByThemeLabel, DEFAULT_SIZE, 40, Short.MAX_VALUE).addContainerGap())
        );

        readersByThemeSpacer.setBackground(new Color(255, 255, 255));
        readersByThemeSpacer.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(255, 0, 0)));
        readersByThemeSpacer.setOpaque(false);

        GroupLayout readersByThemeSpacerLayout = new GroupLayout(readersByThemeSpacer);
        readersByThemeSpacer.setLayout(readersByThemeSpacerLayout);
        readersByThemeSpacerLayout.setHorizontalGroup(
            readersByThemeSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 10, Short.MAX_VALUE)
        );
        readersByThemeSpacerLayout.setVerticalGroup(
            readersByThemeSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE)
        );

        levelStarterButton.setBackground(new Color(255, 0, 0));
        levelStarterButton.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(255, 0, 0)));
        levelStarterButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Each level tab gets its own listener class. Those tabs map to tab numbers 2 to 5 of
        // section 4 in selectTab and in the static handlers below.
        levelStarterButton.addMouseListener(new ReadersLevelStarterClickListener(this));

        levelStarterLabel.setFont(new Font("Arial", 1, 22));
        levelStarterLabel.setForeground(new Color(255, 255, 255));
        levelStarterLabel.setHorizontalAlignment(SwingConstants.CENTER);
        levelStarterLabel.setText("Level Starter");

        GroupLayout levelStarterButtonLayout = new GroupLayout(levelStarterButton);
        levelStarterButton.setLayout(levelStarterButtonLayout);
        levelStarterButtonLayout.setHorizontalGroup(
            levelStarterButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(levelStarterButtonLayout.createSequentialGroup().addContainerGap().addComponent(levelStarterLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        );
        levelStarterButtonLayout.setVerticalGroup(
            levelStarterButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(levelStarterButtonLayout.createSequentialGroup().addContainerGap().addComponent(levelStarterLabel, DEFAULT_SIZE, 40, Short.MAX_VALUE).addContainerGap())
        );

        levelStarterSpacer.setBackground(new Color(255, 255, 255));
        levelStarterSpacer.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(255, 0, 0)));
        levelStarterSpacer.setOpaque(false);

        GroupLayout levelStarterSpacerLayout = new GroupLayout(levelStarterSpacer);
        levelStarterSpacer.setLayout(levelStarterSpacerLayout);
        levelStarterSpacerLayout.setHorizontalGroup(
            levelStarterSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 10, Short.MAX_VALUE)
        );
        levelStarterSpacerLayout.setVerticalGroup(
            levelStarterSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE)
        );

        level1Button.setBackground(new Color(255, 0, 0));
        level1Button.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(255, 0, 0)));
        level1Button.setCursor(new Cursor(Cursor.HAND_CURSOR));
        level1Button.addMouseListener(new ReadersLevel1ClickListener(this));

        level1Label.setFont(new Font("Arial", 1, 22));
        level1Label.setForeground(new Color(255, 255, 255));
        level1Label.setHorizontalAlignment(SwingConstants.CENTER);
        level1Label.setText("Level 1");

        GroupLayout level1ButtonLayout = new GroupLayout(level1Button);
        level1Button.setLayout(level1ButtonLayout);
        level1ButtonLayout.setHorizontalGroup(
            level1ButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(level1ButtonLayout.createSequentialGroup().addContainerGap().addComponent(level1Label, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        );
        level1ButtonLayout.setVerticalGroup(
            level1ButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(level1ButtonLayout.createSequentialGroup().addContainerGap().addComponent(level1Label, DEFAULT_SIZE, 40, Short.MAX_VALUE).addContainerGap())
        );

        level1Spacer.setBackground(new Color(255, 255, 255));
        level1Spacer.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(255, 0, 0)));
        level1Spacer.setOpaque(false);

        GroupLayout level1SpacerLayout = new GroupLayout(level1Spacer);
        level1Spacer.setLayout(level1SpacerLayout);
        level1SpacerLayout.setHorizontalGroup(
            level1SpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 10, Short.MAX_VALUE)
        );
        level1SpacerLayout.setVerticalGroup(
            level1SpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE)
        );

        level2Button.setBackground(new Color(255, 0, 0));
        level2Button.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(255, 0, 0)));
        level2Button.setCursor(new Cursor(Cursor.HAND_CURSOR));
        level2Button.addMouseListener(new ReadersLevel2ClickListener(this));

        level2Label.setFont(new Font("Arial", 1, 22));
        level2Label.setForeground(new Color(255, 255, 255));
        level2Label.setHorizontalAlignment(SwingConstants.CENTER);
        level2Label.setText("Level 2");

        GroupLayout level2ButtonLayout = new GroupLayout(level2Button);
        level2Button.setLayout(level2ButtonLayout);
        level2ButtonLayout.setHorizontalGroup(
            level2ButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(level2ButtonLayout.createSequentialGroup().addContainerGap().addComponent(level2Label, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        );
        level2ButtonLayout.setVerticalGroup(
            level2ButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(level2ButtonLayout.createSequentialGroup().addContainerGap().addComponent(level2Label, DEFAULT_SIZE, 40, Short.MAX_VALUE).addContainerGap())
        );

        level2Spacer.setBackground(new Color(255, 255, 255));
        level2Spacer.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(255, 0, 0)));
        level2Spacer.setOpaque(false);

        GroupLayout level2SpacerLayout = new GroupLayout(level2Spacer);
        level2Spacer.setLayout(level2SpacerLayout);
        level2SpacerLayout.setHorizontalGroup(
            level2SpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 10, Short.MAX_VALUE)
        );
        level2SpacerLayout.setVerticalGroup(
            level2SpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE)
        );

        // Level 3 is the last button of the readers strip. No spacer of its own follows it;
        // readersSpacer comes directly after it.
        level3Button.setBackground(new Color(255, 0, 0));
        level3Button.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(255, 0, 0)));
        level3Button.setCursor(new Cursor(Cursor.HAND_CURSOR));
        level3Button.addMouseListener(new ReadersLevel3ClickListener(this));

        level3Label.setFont(new Font("Arial", 1, 22));
        level3Label.setForeground(new Color(255, 255, 255));
        level3Label.setHorizontalAlignment(SwingConstants.CENTER);
        level3Label.setText("Level 3");

        GroupLayout level3ButtonLayout = new GroupLayout(level3Button);
        level3Button.setLayout(level3ButtonLayout);
        level3ButtonLayout.setHorizontalGroup(
            level3ButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(level3ButtonLayout.createSequentialGroup().addContainerGap().addComponent(level3Label, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        );
        level3ButtonLayout.setVerticalGroup(
            level3ButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(level3ButtonLayout.createSequentialGroup().addContainerGap().addComponent(level3Label, DEFAULT_SIZE, 40, Short.MAX_VALUE).addContainerGap())
        );

        readersSpacer.setBackground(new Color(255, 255, 255));
        readersSpacer.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(255, 0, 0)));
        readersSpacer.setOpaque(false);

        GroupLayout readersSpacerLayout = new GroupLayout(readersSpacer);
        readersSpacer.setLayout(readersSpacerLayout);
        // The final readers spacer prefers only 16 pixels because six buttons already take most of
        // the width. It still stretches when the strip is wider.
        readersSpacerLayout.setHorizontalGroup(
            readersSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 16, Short.MAX_VALUE)
        );
        readersSpacerLayout.setVerticalGroup(
            readersSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE)
        );

        GroupLayout readersTabsLayout = new GroupLayout(readersTabs);
        readersTabs.setLayout(readersTabsLayout);
        // Six buttons with five 10-pixel spacers between them, then the stretchable readersSpacer.
        // Every button stays at its preferred width, so if the window is too narrow the strip is
        // clipped rather than squeezed.
        readersTabsLayout.setHorizontalGroup(
            readersTabsLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(
                readersTabsLayout.createSequentialGroup()
                .addComponent(readersFullListButton, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(readersFullListSpacer, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(readersByThemeButton, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(readersByThemeSpacer, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(levelStarterButton, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(levelStarterSpacer, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(level1Button, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(level1Spacer, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(level2Button, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(level2Spacer, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(level3Button, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(readersSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );
        // Members are listed in a different order than in the horizontal group. The order within a
        // parallel group does not change the result, because every member is leading-aligned and
        // stretches to the same height.
        readersTabsLayout.setVerticalGroup(
            readersTabsLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(readersFullListButton, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(readersFullListSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(readersByThemeButton, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(readersSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(readersByThemeSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(levelStarterButton, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(levelStarterSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(level1Button, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(level1Spacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(level2Button, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(level2Spacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(level3Button, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // The readers strip is registered under this name in tabCards.
        tabCards.add(readersTabs, "readersTabsCard");

        teacherResTabs.setOpaque(false);

        // The teacher resources strip has four tabs. Certificates starts selected; attendance,
        // templates and other resources start red.
        certificatesButton.setBackground(new Color(255, 255, 255));
        certificatesButton.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(255, 0, 0)));
        certificatesButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        certificatesButton.addMouseListener(new TeacherResourcesClickListener(this));

        certificatesLabel.setFont(new Font("Arial", 1, 22));
        certificatesLabel.setForeground(new Color(255, 0, 0));
        certificatesLabel.setHorizontalAlignment(SwingConstants.CENTER);
        certificatesLabel.setText("Certificates");

        GroupLayout certificatesButtonLayout = new GroupLayout(certificatesButton);
        certificatesButton.setLayout(certificatesButtonLayout);
        certificatesButtonLayout.setHorizontalGroup(
            certificatesButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(certificatesButtonLayout.createSequentialGroup().addContainerGap().addComponent(certificatesLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        );
        // Container gaps on both ends and a growable label. The button's height follows the
        // strip's tallest member.
        certificatesButtonLayout.setVerticalGroup(
            certificatesButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(certificatesButtonLayout.createSequentialGroup().addContainerGap().addComponent(certificatesLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        );

        certificatesSpacer.setBackground(new Color(255, 255, 255));
        certificatesSpacer.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(255, 0, 0)));
        certificatesSpacer.setOpaque(false);

        GroupLayout certificatesSpacerLayout = new GroupLayout(certificatesSpacer);
        certificatesSpacer.setLayout(certificatesSpacerLayout);
        certificatesSpacerLayout.setHorizontalGroup(
            certificatesSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 10, Short.MAX_VALUE)
        );
        certificatesSpacerLayout.setVerticalGroup(
            certificatesSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE)
        );

        attendanceButton.setBackground(new Color(255, 0, 0));
        attendanceButton.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(255, 0, 0)));
        attendanceButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The attendance listener is wired to this button; its tab is number 1 of section 6 in
        // selectTab.
        attendanceButton.addMouseListener(new AttendanceSheetsClickListener(this));

        attendanceLabel.setFont(new Font("Arial", 1, 22));
        attendanceLabel.setForeground(new Color(255, 255, 255));
        attendanceLabel.setHorizontalAlignment(SwingConstants.CENTER);
        attendanceLabel.setText("Attendance sheets");

        GroupLayout attendanceButtonLayout = new GroupLayout(attendanceButton);
        attendanceButton.setLayout(attendanceButtonLayout);
        attendanceButtonLayout.setHorizontalGroup(
            attendanceButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(attendanceButtonLayout.createSequentialGroup().addContainerGap().addComponent(attendanceLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        );
        attendanceButtonLayout.setVerticalGroup(
            attendanceButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(attendanceButtonLayout.createSequentialGroup().addContainerGap().addComponent(attendanceLabel, DEFAULT_SIZE, 40, Short.MAX_VALUE).addContainerGap())
        );

        attendanceSpacer.setBackground(new Color(255, 255, 255));
        attendanceSpacer.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(255, 0, 0)));
        attendanceSpacer.setOpaque(false);

        GroupLayout attendanceSpacerLayout = new GroupLayout(attendanceSpacer);
        attendanceSpacer.setLayout(attendanceSpacerLayout);
        attendanceSpacerLayout.setHorizontalGroup(
            attendanceSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 10, Short.MAX_VALUE)
        );
        attendanceSpacerLayout.setVerticalGroup(
            attendanceSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE)
        );

        lessonPlanTemplatesButton.setBackground(new Color(255, 0, 0));
        lessonPlanTemplatesButton.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(255, 0, 0)));
        lessonPlanTemplatesButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lessonPlanTemplatesButton.addMouseListener(new LessonPlanTemplatesClickListener(this));

        lessonPlanTemplatesLabel.setFont(new Font("Arial", 1, 22));
        lessonPlanTemplatesLabel.setForeground(new Color(255, 255, 255));
        lessonPlanTemplatesLabel.setHorizontalAlignment(SwingConstants.CENTER);
        lessonPlanTemplatesLabel.setText("Lesson plan templates");

        GroupLayout lessonPlanTemplatesButtonLayout = new GroupLayout(lessonPlanTemplatesButton);
        lessonPlanTemplatesButton.setLayout(lessonPlanTemplatesButtonLayout);
        lessonPlanTemplatesButtonLayout.setHorizontalGroup(
            lessonPlanTemplatesButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(lessonPlanTemplatesButtonLayout.createSequentialGroup().addContainerGap().addComponent(lessonPlanTemplatesLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        );
        lessonPlanTemplatesButtonLayout.setVerticalGroup(
            lessonPlanTemplatesButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(lessonPlanTemplatesButtonLayout.createSequentialGroup().addContainerGap().addComponent(lessonPlanTemplatesLabel, DEFAULT_SIZE, 40, Short.MAX_VALUE).addContainerGap())
        );

        lessonPlanTemplatesSpacer.setBackground(new Color(255, 255, 255));
        lessonPlanTemplatesSpacer.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(255, 0, 0)));
        lessonPlanTemplatesSpacer.setOpaque(false);

        GroupLayout lessonPlanTemplatesSpacerLayout = new GroupLayout(lessonPlanTemplatesSpacer);
        lessonPlanTemplatesSpacer.setLayout(lessonPlanTemplatesSpacerLayout);
        lessonPlanTemplatesSpacerLayout.setHorizontalGroup(
            lessonPlanTemplatesSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 10, Short.MAX_VALUE)
        );
        lessonPlanTemplatesSpacerLayout.setVerticalGroup(
            lessonPlanTemplatesSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE)
        );

        otherResourcesButton.setBackground(new Color(255, 0, 0));
        otherResourcesButton.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(255, 0, 0)));
        otherResourcesButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        otherResourcesButton.addMouseListener(new OtherResourcesClickListener(this));

        otherResourcesLabel.setFont(new Font("Arial", 1, 22));
        otherResourcesLabel.setForeground(new Color(255, 255, 255));
        otherResourcesLabel.setHorizontalAlignment(SwingConstants.CENTER);
        otherResourcesLabel.setText("Other resources");

        GroupLayout otherResourcesButtonLayout = new GroupLayout(otherResourcesButton);
        otherResourcesButton.setLayout(otherResourcesButtonLayout);
        otherResourcesButtonLayout.setHorizontalGroup(
            otherResourcesButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(otherResourcesButtonLayout.createSequentialGroup().addContainerGap().addComponent(otherResourcesLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        );
        otherResourcesButtonLayout.setVerticalGroup(
            otherResourcesButtonLayout.createParallelGroup(Alignment.LEADING).addGroup(otherResourcesButtonLayout.createSequentialGroup().addContainerGap().addComponent(otherResourcesLabel, DEFAULT_SIZE, 40, Short.MAX_VALUE).addContainerGap())
        );

        otherResourcesSpacer.setBackground(new Color(255, 255, 255));
        otherResourcesSpacer.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(255, 0, 0)));
        otherResourcesSpacer.setOpaque(false);

        GroupLayout otherResourcesSpacerLayout = new GroupLayout(otherResourcesSpacer);
        otherResourcesSpacer.setLayout(otherResourcesSpacerLayout);
        // This final spacer prefers 70 pixels and is stretchable, filling the rest of the teacher
        // resources row.
        otherResourcesSpacerLayout.setHorizontalGroup(
            otherResourcesSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 70, Short.MAX_VALUE)
        );
        otherResourcesSpacerLayout.setVerticalGroup(
            otherResourcesSpacerLayout.createParallelGroup(Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE)
        );

        GroupLayout teacherResTabsLayout = new GroupLayout(teacherResTabs);
        teacherResTabs.setLayout(teacherResTabsLayout);
        // Four fixed-width buttons with three 10-pixel spacers, then the stretchable last spacer,
        // following the same pattern as the other strips.
        teacherResTabsLayout.setHorizontalGroup(
            teacherResTabsLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(
                teacherResTabsLayout.createSequentialGroup()
                .addComponent(certificatesButton, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(certificatesSpacer, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(attendanceButton, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(attendanceSpacer, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(lessonPlanTemplatesButton, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(lessonPlanTemplatesSpacer, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(otherResourcesButton, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(otherResourcesSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );
        // All eight members share the strip height. Leaving any one out of this group would break
        // GroupLayout validation.
        teacherResTabsLayout.setVerticalGroup(
            teacherResTabsLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(certificatesButton, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(certificatesSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(attendanceButton, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(otherResourcesSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(attendanceSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(lessonPlanTemplatesButton, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(lessonPlanTemplatesSpacer, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(otherResourcesButton, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // The last strip card added, so it is never the one shown at startup.
        tabCards.add(teacherResTabs, "teacherResTabsCard");

        // Insets 0, 1, 1, 1 leave the top open. The red frame is completed by the tab buttons
        // above, which have no bottom edge, and by the spacers' bottom lines.
        tabContentPanel.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, new Color(255, 0, 0)));
        // Content cards are switched by name through this CardLayout. Its preferred size is the
        // largest of the three cards.
        tabContentPanel.setLayout(new CardLayout());
        // First card added, so the syllabus content is visible until another card is shown.
        tabContentPanel.add(lessonPlanSyllabusPanel, "lessonPlanSyllabusCard");
        // These card names are plain strings. Code that switches cards must use them exactly, or
        // CardLayout.show silently does nothing for an unknown name.
        tabContentPanel.add(fileManagerWithLabelPanel, "tabFileManagerContainerWithLabelCard");
        tabContentPanel.add(fileManagerPanel, "tabFileManagerContainerCard");

        GroupLayout tabbedRootLayout = new GroupLayout(tabbedRoot);
        tabbedRoot.setLayout(tabbedRootLayout);
        // The strip area and the content area share one column of equal width with no side gaps.
        // The content area has minimum and preferred width set to zero, so the tabbed view's
        // preferred width comes only from the strip area; the content still stretches to fill the
        // column.
        tabbedRootLayout.setHorizontalGroup(
            tabbedRootLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(
                tabbedRootLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(tabbedRootLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(tabContentPanel, PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addComponent(tabCards, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
                )
                .addGap(0, 0, 0)
            )
        );
        // The strip area is locked at its preferred height, and the content area below takes all
        // remaining height. The content's preferred height of 449 only affects the tabbed view's
        // overall preferred size.
        tabbedRootLayout.setVerticalGroup(
            tabbedRootLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(
                tabbedRootLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(tabCards, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(tabContentPanel, DEFAULT_SIZE, 449, Short.MAX_VALUE)
                .addGap(0, 0, 0)
            )
        );

        // Added first to the root CardLayout, so the tabbed view is what appears initially.
        add(tabbedRoot, "tabbedPanelCard");

        // The non-tabbed root is transparent and uses its own CardLayout, which currently holds
        // one card.
        nonTabbedRoot.setOpaque(false);
        nonTabbedRoot.setLayout(new CardLayout());

        // A full line border on all four sides, since there are no tabs above it to close the
        // frame.
        plainFileManagerPanel.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0)));
        nonTabbedRoot.add(plainFileManagerPanel, "card2");

        // The root now has two cards. Switching to "nonTabbedPanelCard" hides the tabs and content
        // area entirely.
        add(nonTabbedRoot, "nonTabbedPanelCard");
    }

    /**
     * Marks the first lesson plans tab selected and the other two unselected. With a non-null
     * event it also asks the controller to open section 0, tab 0; selectTab passes null here, so
     * only the colors change.
     */
    final void selectLessonPlans(MouseEvent event) {
        markTabSelected(fullSyllabusButton, fullSyllabusLabel);
        markTabUnselected(standaloneThemeButton, standaloneThemeLabel);
        markTabUnselected(lessonOrderButton, lessonOrderLabel);
        // The null check separates a recolor-only call from one that must also notify the
        // controller. Passing a real event from selectTab would make every programmatic tab change
        // call openTab again.
        if (event != null) {
            FileManagerController.openTab(0, 0);
        }
    }

    /**
     * Recolors the flashcards strip so the theme tab is selected. A non-null event also triggers
     * openTab(1, 0).
     */
    final void selectFlashcards(MouseEvent event) {
        markTabSelected(flashcardsThemeButton, flashcardsThemeLabel);
        markTabUnselected(flashcardsAlphabetButton, flashcardsAlphabetLabel);
        if (event != null) {
            FileManagerController.openTab(1, 0);
        }
    }

    /**
     * Recolors the worksheets strip so the theme tab is selected. A non-null event also triggers
     * openTab(2, 0).
     */
    final void selectWorksheets(MouseEvent event) {
        markTabSelected(worksheetsThemeButton, worksheetsThemeLabel);
        markTabUnselected(worksheetsAlphabetButton, worksheetsAlphabetLabel);
        if (event != null) {
            FileManagerController.openTab(2, 0);
        }
    }

    /**
     * Selects certificates and clears the other three teacher resources tabs. A non-null event
     * triggers openTab(6, 0), matching the section 6 branch of selectTab.
     */
    final void selectTeacherResources(MouseEvent event) {
        markTabSelected(certificatesButton, certificatesLabel);
        markTabUnselected(attendanceButton, attendanceLabel);
        markTabUnselected(lessonPlanTemplatesButton, lessonPlanTemplatesLabel);
        markTabUnselected(otherResourcesButton, otherResourcesLabel);
        if (event != null) {
            FileManagerController.openTab(6, 0);
        }
    }

    /**
     * Selects the full list tab and unselects all five other readers tabs. Each readers handler
     * must recolor all six tabs, or a tab selected earlier would stay white. A non-null event
     * triggers openTab(4, 0).
     */
    final void selectReaders(MouseEvent event) {
        markTabSelected(readersFullListButton, readersFullListLabel);
        markTabUnselected(readersByThemeButton, readersByThemeLabel);
        markTabUnselected(levelStarterButton, levelStarterLabel);
        markTabUnselected(level1Button, level1Label);
        markTabUnselected(level2Button, level2Label);
        markTabUnselected(level3Button, level3Label);
        if (event != null) {
            FileManagerController.openTab(4, 0);
        }
    }

    /**
     * Recolors the strip for a section to match a tab number and never notifies the controller,
     * because each handler gets a null event. Only sections 0, 1, 2, 4 and 6 have a branch; any
     * other section does nothing. Within a handled section, an unknown tab number falls back to
     * its first tab. For example, selectTab(4, 3) selects Level 1, and selectTab(2, 9) selects the
     * worksheets theme tab.
     */
    public final void selectTab(int section, int tab) {
        // Section 0 is lesson plans: tab 1 is stand-alone by theme, tab 2 is in lesson order, and
        // anything else is the full syllabus tab.
        if (section == 0) {
            switch (tab) {
                // The static handlers take the panel explicitly, so this instance passes itself.
                case 1 -> selectStandaloneByTheme(this, null);
                case 2 -> selectStandaloneInLessonOrder(this, null);
                default -> selectLessonPlans(null);
            }
        } else if (section == 1) {
            switch (tab) {
                case 1 -> selectFlashcardsByAlphabet(this, null);
                default -> selectFlashcards(null);
            }
        } else if (section == 2) {
            switch (tab) {
                case 1 -> selectWorksheetsByAlphabet(this, null);
                default -> selectWorksheets(null);
            }
        } else if (section == 4) {
            // Section 4 is readers, with tabs 1 to 5 in strip order after the full list tab. These
            // numbers match the second argument each readers handler passes to openTab.
            switch (tab) {
                case 1 -> selectReadersByTheme(this, null);
                case 2 -> selectReadersLevelStarter(this, null);
                case 3 -> selectReadersLevel1(this, null);
                case 4 -> selectReadersLevel2(this, null);
                case 5 -> selectReadersLevel3(this, null);
                // Tab 0 and any number outside 1 to 5 land here.
                default -> selectReaders(null);
            }
        } else if (section == 6) {
            // Section 6 is teacher resources: tab 1 is attendance, tab 2 is templates, tab 3 is
            // other resources, and anything else is certificates.
            switch (tab) {
                case 1 -> selectAttendanceSheets(this, null);
                case 2 -> selectLessonPlanTemplates(this, null);
                case 3 -> selectOtherResources(this, null);
                default -> selectTeacherResources(null);
            }
        }
    }

    // Tab click handlers used by the mouse listeners; a non-null event also notifies the controller.
    static void selectStandaloneByTheme(ResourceTabsPanel panel, MouseEvent event) {
        // Each static handler recolors every tab in its strip, not just the previous one, so the
        // result is correct whatever was selected before. A non-null event reports (0, 1), the
        // same pair selectTab uses to reach this handler.
        markTabUnselected(panel.fullSyllabusButton, panel.fullSyllabusLabel);
        markTabSelected(panel.standaloneThemeButton, panel.standaloneThemeLabel);
        markTabUnselected(panel.lessonOrderButton, panel.lessonOrderLabel);
        if (event != null) {
            FileManagerController.openTab(0, 1);
        }
    }

    /**
     * Selects the third lesson plans tab. The controller call carries (0, 2), matching case 2 of
     * the section 0 branch in selectTab.
     */
    static void selectStandaloneInLessonOrder(ResourceTabsPanel panel, MouseEvent event) {
        markTabUnselected(panel.fullSyllabusButton, panel.fullSyllabusLabel);
        markTabUnselected(panel.standaloneThemeButton, panel.standaloneThemeLabel);
        markTabSelected(panel.lessonOrderButton, panel.lessonOrderLabel);
        if (event != null) {
            FileManagerController.openTab(0, 2);
        }
    }

    /**
     * Flips the flashcards pair so alphabet is selected. The controller receives (1, 1) only when
     * an event is given.
     */
    static void selectFlashcardsByAlphabet(ResourceTabsPanel panel, MouseEvent event) {
        markTabUnselected(panel.flashcardsThemeButton, panel.flashcardsThemeLabel);
        markTabSelected(panel.flashcardsAlphabetButton, panel.flashcardsAlphabetLabel);
        if (event != null) {
            FileManagerController.openTab(1, 1);
        }
    }

    /**
     * Flips the worksheets pair so alphabet is selected. The controller receives (2, 1) only when
     * an event is given.
     */
    static void selectWorksheetsByAlphabet(ResourceTabsPanel panel, MouseEvent event) {
        markTabUnselected(panel.worksheetsThemeButton, panel.worksheetsThemeLabel);
        markTabSelected(panel.worksheetsAlphabetButton, panel.worksheetsAlphabetLabel);
        if (event != null) {
            FileManagerController.openTab(2, 1);
        }
    }

    /**
     * Selects the by-theme readers tab and clears the other five. The tab number 1 sent to openTab
     * matches case 1 of the readers branch.
     */
    static void selectReadersByTheme(ResourceTabsPanel panel, MouseEvent event) {
        markTabUnselected(panel.readersFullListButton, panel.readersFullListLabel);
        markTabSelected(panel.readersByThemeButton, panel.readersByThemeLabel);
        markTabUnselected(panel.levelStarterButton, panel.levelStarterLabel);
        markTabUnselected(panel.level1Button, panel.level1Label);
        markTabUnselected(panel.level2Button, panel.level2Label);
        markTabUnselected(panel.level3Button, panel.level3Label);
        if (event != null) {
            FileManagerController.openTab(4, 1);
        }
    }

    /**
     * Selects Level Starter among the six readers tabs. Its tab number, 2, is used both here and
     * in selectTab.
     */
    static void selectReadersLevelStarter(ResourceTabsPanel panel, MouseEvent event) {
        markTabUnselected(panel.readersFullListButton, panel.readersFullListLabel);
        markTabUnselected(panel.readersByThemeButton, panel.readersByThemeLabel);
        markTabSelected(panel.levelStarterButton, panel.levelStarterLabel);
        markTabUnselected(panel.level1Button, panel.level1Label);
        markTabUnselected(panel.level2Button, panel.level2Label);
        markTabUnselected(panel.level3Button, panel.level3Label);
        if (event != null) {
            FileManagerController.openTab(4, 2);
        }
    }

    /**
     * Selects Level 1. The pair (4, 3) must stay the same here and in selectTab so that a
     * controller-driven call to selectTab and a click both recolor the same tab.
     */
    static void selectReadersLevel1(ResourceTabsPanel panel, MouseEvent event) {
        markTabUnselected(panel.readersFullListButton, panel.readersFullListLabel);
        markTabUnselected(panel.readersByThemeButton, panel.readersByThemeLabel);
        markTabUnselected(panel.levelStarterButton, panel.levelStarterLabel);
        markTabSelected(panel.level1Button, panel.level1Label);
        markTabUnselected(panel.level2Button, panel.level2Label);
        markTabUnselected(panel.level3Button, panel.level3Label);
        if (event != null) {
            FileManagerController.openTab(4, 3);
        }
    }

    /**
     * Selects Level 2, reported to the controller as (4, 4) when an event is given.
     */
    static void selectReadersLevel2(ResourceTabsPanel panel, MouseEvent event) {
        markTabUnselected(panel.readersFullListButton, panel.readersFullListLabel);
        markTabUnselected(panel.readersByThemeButton, panel.readersByThemeLabel);
        markTabUnselected(panel.levelStarterButton, panel.levelStarterLabel);
        markTabUnselected(panel.level1Button, panel.level1Label);
        markTabSelected(panel.level2Button, panel.level2Label);
        markTabUnselected(panel.level3Button, panel.level3Label);
        if (event != null) {
            FileManagerController.openTab(4, 4);
        }
    }

    /**
     * Selects Level 3, the last readers tab, reported as (4, 5). Adding a readers tab means
     * extending every readers handler, selectTab and these numbers together.
     */
    static void selectReadersLevel3(ResourceTabsPanel panel, MouseEvent event) {
        markTabUnselected(panel.readersFullListButton, panel.readersFullListLabel);
        markTabUnselected(panel.readersByThemeButton, panel.readersByThemeLabel);
        markTabUnselected(panel.levelStarterButton, panel.levelStarterLabel);
        markTabUnselected(panel.level1Button, panel.level1Label);
        markTabUnselected(panel.level2Button, panel.level2Label);
        markTabSelected(panel.level3Button, panel.level3Label);
        if (event != null) {
            FileManagerController.openTab(4, 5);
        }
    }

    /**
     * Selects attendance among the four teacher resources tabs, reported as (6, 1) when an event
     * is given.
     */
    static void selectAttendanceSheets(ResourceTabsPanel panel, MouseEvent event) {
        markTabUnselected(panel.certificatesButton, panel.certificatesLabel);
        markTabSelected(panel.attendanceButton, panel.attendanceLabel);
        markTabUnselected(panel.lessonPlanTemplatesButton, panel.lessonPlanTemplatesLabel);
        markTabUnselected(panel.otherResourcesButton, panel.otherResourcesLabel);
        if (event != null) {
            FileManagerController.openTab(6, 1);
        }
    }

    /**
     * Selects lesson plan templates, reported as (6, 2). Certificates, attendance and other
     * resources are all reset to red.
     */
    static void selectLessonPlanTemplates(ResourceTabsPanel panel, MouseEvent event) {
        markTabUnselected(panel.certificatesButton, panel.certificatesLabel);
        markTabUnselected(panel.attendanceButton, panel.attendanceLabel);
        markTabSelected(panel.lessonPlanTemplatesButton, panel.lessonPlanTemplatesLabel);
        markTabUnselected(panel.otherResourcesButton, panel.otherResourcesLabel);
        if (event != null) {
            FileManagerController.openTab(6, 2);
        }
    }

    /**
     * Selects other resources, the last teacher resources tab, reported as (6, 3). This matches
     * case 3 of the section 6 branch in selectTab.
     */
    static void selectOtherResources(ResourceTabsPanel panel, MouseEvent event) {
        markTabUnselected(panel.certificatesButton, panel.certificatesLabel);
        markTabUnselected(panel.attendanceButton, panel.attendanceLabel);
        markTabUnselected(panel.lessonPlanTemplatesButton, panel.lessonPlanTemplatesLabel);
        markTabSelected(panel.otherResourcesButton, panel.otherResourcesLabel);
        if (event != null) {
            FileManagerController.openTab(6, 3);
        }
    }
}
