/*
 * Shows the breadcrumb trail: a HOME label followed by one label per FileManagerPath, in list
 * order. addFile appends entries, and removePathsAfter trims back to a chosen entry. When the bar
 * is narrower than its labels need, leading entries are hidden and shown again as space returns.
 * paintComponent compares the width between paints to trigger this.
 */
package gui.filemanager;

import files.EslFile;
import files.FileManagerPath;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class PathBar extends JPanel {

    /**
     * Order matches the labels after homeLabel, with the first folder at index 0.
     */
    private ArrayList<FileManagerPath> paths = new ArrayList<FileManagerPath>();
    /**
     * Width seen at the previous paint; 0 means no width has been recorded yet.
     */
    private int lastWidth = 0;
    private JLabel homeLabel;
    private FlowLayout layout;

    public PathBar() {
        layout = new FlowLayout(FlowLayout.LEFT);
        layout.setVgap(1);
        super.setLayout(layout);
        super.setBackground(Color.WHITE);

        homeLabel = new JLabel("<html><u>HOME</u> ></html>");
        homeLabel.setFont(new Font("Arial", Font.PLAIN, 11));
        homeLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        homeLabel.addMouseListener(new HomeClickListener(this));
        add(homeLabel);

        setBorder(BorderFactory.createLineBorder(Color.ORANGE, 2));
        setBackground(new Color(255, 255, 153));
    }

    public final void addFile(EslFile file) {
        FileManagerPath path = new FileManagerPath(file);
        // The previous last entry switches to underlined style, and the new entry gets normal
        // style.
        if (paths.size() > 0) {
            paths.get(paths.size() - 1).underlinedLabel();
        }
        paths.add(path);
        // The new entry is already in paths, so hideOverflow sees it before its label is added to
        // the panel.
        hideOverflow();
        add(path.normalizeLabel());
        revalidate();
        repaint();
    }

    /**
     * Estimated width: one gap before the home label, a gap plus text width for each visible
     * entry, and a trailing gap. Example: with hgap 5, home 40 and entries 30 and 50, the result
     * is 5+40+5+30+5+50+5 = 140.
     */
    private int totalWidth() {
        int hgap = layout.getHgap();
        int width = hgap + homeLabel.getWidth();
        for (FileManagerPath path : paths) {
            if (path.isVisible()) {
                width = width + hgap + path.getWidthFromMetrics();
            }
        }
        return width + hgap;
    }

    // Hides leading path entries while the bar is too narrow
    private void hideOverflow() {
        int neededWidth = totalWidth();
        int total = getWidth();
        if (total < neededWidth) {
            for (FileManagerPath path : paths) {
                if (path.isVisible()) {
                    // Hides entries from the front until neededWidth drops below the bar width;
                    // each hidden entry subtracts only its text width, not its gap. Example: bar
                    // 120 and need 140. Hiding a 30-wide first entry leaves 110, which is below
                    // 120, so the next visible entry breaks the loop.
                    if (total <= neededWidth) {
                        neededWidth = neededWidth - path.getWidthFromMetrics();
                        path.setVisible(false);
                        continue;
                    }
                    break;
                }
            }
        }
    }

    // Shows hidden entries before the first visible one again while they fit
    private void showOverflow() {
        int neededWidth = totalWidth();
        int total = getWidth();
        // Finds the first visible entry, then walks backwards re-showing hidden entries while the
        // total stays below the bar width. It stops at the first entry that would not fit and does
        // nothing if no entry is visible. Example: bar 140, need 110 and a hidden 30-wide entry:
        // 140 is not below 140, so the entry stays hidden.
        for (int count = 0; count < paths.size(); ++count) {
            if (!paths.get(count).isVisible()) continue;
            for (int lowerCount = count - 1; lowerCount >= 0; --lowerCount) {
                if (neededWidth + paths.get(lowerCount).getWidthFromMetrics() >= total) break;
                neededWidth = neededWidth + paths.get(lowerCount).getWidthFromMetrics();
                paths.get(lowerCount).setVisible(true);
            }
            break;
        }
    }

    /**
     * Removes every entry after the given one, matched by identity, together with its label; if
     * the entry is not in the list, nothing is removed. The kept entry is set back to normal
     * style, and hidden entries may reappear in the freed space.
     */
    public final void removePathsAfter(FileManagerPath path) {
        boolean remove = false;
        ArrayList<FileManagerPath> done = new ArrayList<FileManagerPath>();
        for (int count = 0; count < paths.size(); ++count) {
            if (!remove && paths.get(count) == path) {
                remove = true;
                continue;
            }
            if (!remove) continue;
            remove(paths.get(count).getDirectoryLabel());
            done.add(paths.get(count));
        }
        paths.removeAll(done);
        path.normalizeLabel();
        showOverflow();
        revalidate();
        repaint();
    }

    /**
     * Removes every entry label but keeps the HOME label.
     */
    public final void clearPaths() {
        for (FileManagerPath p : paths) {
            remove(p.getDirectoryLabel());
        }
        paths.removeAll(paths);
        revalidate();
        repaint();
    }

    /**
     * Returns null when the trail is empty.
     */
    public final EslFile getFirstDirectory() {
        if (paths.size() > 0) {
            return paths.get(0).getDirectory();
        }
        return null;
    }

    /**
     * Returns null when there are fewer than two entries.
     */
    public final EslFile getSecondDirectory() {
        if (paths.size() > 1) {
            return paths.get(1).getDirectory();
        }
        return null;
    }

    @Override
    protected final void paintComponent(Graphics g) {
        super.paintComponent(g);
        // The first paint only records the width. After that, a shrink hides leading entries and a
        // growth shows them again.
        if (lastWidth == 0) {
            lastWidth = getWidth();
        }
        if (lastWidth > getWidth()) {
            hideOverflow();
        } else if (lastWidth < getWidth()) {
            showOverflow();
        }
        lastWidth = getWidth();
    }

}
