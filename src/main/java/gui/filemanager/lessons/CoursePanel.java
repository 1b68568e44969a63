/*
 * Builds a fixed introduction screen: an HTML intro text, a red "start" heading over the
 * five-level CategoryList, a second heading over a LessonPackList, and a closing note, stacked top
 * to bottom with a GroupLayout. The constructor creates every component first, then styles each
 * one, and only then builds the layout groups, because those groups must reference existing
 * components. Clicks and cursor changes on the category row are handled inside CategoryList's own
 * listeners, so this panel holds no state and does nothing after construction.
 */
package gui.filemanager.lessons;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;

public final class CoursePanel extends JPanel {

    private JLabel introLabel;
    private JLabel startLabel;
    private JLabel packsLabel;
    private JLabel noteLabel;
    private JScrollPane categoryScroll;
    private JScrollPane lessonScroll;
    /**
     * Typed as the base JList<Object>, which compiles only because LessonPackList is a
     * JList<Object> subtype; code that needs its own methods must cast.
     */
    private JList<Object> lessonList;
    private JList<Object> categoryList;

    /**
     * Creates new form CoursePanel
     */
    public CoursePanel() {

        // All components must exist before the layout below is built, because the groups take
        // these references when they are added.
        this.categoryScroll = new JScrollPane();
        this.categoryList = new CategoryList();
        this.lessonScroll = new JScrollPane();
        this.lessonList = new LessonPackList();
        this.introLabel = new JLabel();
        this.startLabel = new JLabel();
        this.packsLabel = new JLabel();
        this.noteLabel = new JLabel();
        this.setBackground(new Color(255, 255, 255));
        this.categoryScroll.setBorder(null);
        // The category list wraps its cells horizontally, so the viewport width sets how many
        // labels fit in each row. With both scroll bars off, any rows that do not fit in the fixed
        // 162-pixel height set in the vertical group are cut off rather than scrolled.
        this.categoryScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        this.categoryScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        this.categoryScroll.setViewportView(this.categoryList);
        this.lessonScroll.setBorder(null);
        this.lessonScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        this.lessonScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        // The lesson list keeps the arrow cursor, while the category labels set a hand cursor
        // themselves.
        this.lessonList.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        this.lessonScroll.setViewportView(this.lessonList);
        // In these Font constructors, style 0 is Font.PLAIN and style 1 is Font.BOLD.
        this.introLabel.setFont(new Font("Arial", 0, 15)); // NOI18N
        // HTML content lets the label break at the <br> and show only the second sentence in bold.
        this.introLabel.setText("<html>"
                + "A full course of lessons, divided into different age groups. Lessons build on previous lessons and are taught in sequence."
                + "<br>"
                + "<div style='font-weight:bold'>This is useful for teachers who need a full course for their students.</div>"
                + "</html>");
        this.startLabel.setFont(new Font("Arial", 1, 18)); // NOI18N
        this.startLabel.setForeground(new Color(255, 51, 51));
        this.startLabel.setText("LET'S START »");
        this.packsLabel.setFont(new Font("Arial", 1, 18)); // NOI18N
        this.packsLabel.setForeground(new Color(255, 51, 51));
        this.packsLabel.setText("LESSON PACKS INCLUDE »");
        this.noteLabel.setFont(new Font("Arial", 0, 15)); // NOI18N
        this.noteLabel.setText("* These resources are embedded into the PowerPoint files and are also available as individual downloadable files.");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // One column sits between the two container gaps. The labels share a nested group followed
        // by a gap that can grow from 0 up to Short.MAX_VALUE, so extra width goes into that gap
        // rather than into the labels. The intro label is pinned to its preferred size at minimum
        // and maximum, so its HTML never rewraps.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(this.categoryScroll)
                                .addComponent(this.lessonScroll)
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(this.startLabel)
                                                .addComponent(this.packsLabel)
                                                .addComponent(this.noteLabel)
                                                .addComponent(this.introLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addGap(0, 105, Short.MAX_VALUE)))
                        .addContainerGap())
        );
        // Each section is separated by a fixed 25-pixel gap, and each heading sits directly on its
        // list with a 0 gap. The two scroll panes are fixed at 162 and 81 pixels. The final
        // container gap can grow up to Short.MAX_VALUE, so any extra height collects below the
        // note and the content stays at the top.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(this.introLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(25, 25, 25)
                        .addComponent(this.startLabel)
                        .addGap(0, 0, 0)
                        .addComponent(this.categoryScroll, GroupLayout.PREFERRED_SIZE, 162, GroupLayout.PREFERRED_SIZE)
                        .addGap(25, 25, 25)
                        .addComponent(this.packsLabel)
                        .addGap(0, 0, 0)
                        .addComponent(this.lessonScroll, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(this.noteLabel)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }
}
