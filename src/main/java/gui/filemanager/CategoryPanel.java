/*
 * Collapsible section: a clickable header sits above a FileBrowserPanel that starts hidden, with
 * an empty label below that has vertical weight. ClickableLabel is given this panel, and toggle
 * switches the content's visibility and re-lays out the section.
 */
package gui.filemanager;

import gui.filemanager.lessons.FileBrowserPanel;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class CategoryPanel extends JPanel {
    private FileBrowserPanel content;
    private ClickableLabel header;
    private boolean expanded;

    public CategoryPanel(String title, FileBrowserPanel panel) {
        super(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.insets = new Insets(1, 3, 0, 3);
        gc.weightx = 1.0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.gridwidth = GridBagConstraints.REMAINDER;

        expanded = false;

        header = new ClickableLabel(this, title);
        setBackground(new Color(200, 200, 220));
        content = panel;

        add(header, gc);
        add(content, gc);
        content.setVisible(false);

        // padding box, to soak up extra space when collapsed
        JLabel padding = new JLabel();
        // Only the padding gets weighty, so spare height collects below the content instead of
        // stretching the header or the browser.
        gc.weighty = 1.0;
        add(padding, gc);
    }

    /**
     * The branch tests content.isShowing(), which also requires this panel to be on screen, rather
     * than the expanded flag; validate then re-lays out the grid bag for the new size.
     */
    public final void toggle() {
        expanded = !expanded;
        if (content.isShowing())
            content.setVisible(false);
        else
            content.setVisible(true);
        validate();
        header.repaint();
    }
}
