/*
 * Renders entries of the language combo box as one reused panel. The panel holds a label with the
 * language's text and, for US and GB, a flag icon. The label fills the panel width inside a
 * 2-pixel inset and switches between white-on-blue when selected and black-on-white otherwise.
 */
package gui.filemanager;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

import type.LanguageType;

final class LanguageCellRenderer extends JPanel implements ListCellRenderer {

    private JLabel label;

    /**
     * Only one panel and label exist, so every render call changes and returns the same component.
     */
    public LanguageCellRenderer(LanguageComboBox parent) {
        this.label = new JLabel();
        setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1;
        constraints.insets = new Insets(2, 2, 2, 2);
        label.setOpaque(true);
        label.setHorizontalAlignment(SwingConstants.LEFT);
        this.add(label, constraints);
        setBackground(Color.WHITE);
    }

    @Override
    public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus) {
        // Values must be LanguageType, or the cast fails.
        LanguageType language = (LanguageType) value;
        this.label.setText(language.getValue());

        // Flag images are loaded from the classpath again on every render call.
        if (language == LanguageType.US) {
            this.label.setIcon(new ImageIcon(LanguageComboBox.class.getResource("/gui/filemanager/icons/us-flag.png")));
        } else if (language == LanguageType.GB) {
            this.label.setIcon(new ImageIcon(LanguageComboBox.class.getResource("/gui/filemanager/icons/gb-flag.png")));
        }

        if (isSelected) {
            this.label.setBackground(new Color(124, 168, 204));
            this.label.setForeground(Color.WHITE);
        } else {
            this.label.setForeground(Color.BLACK);
            this.label.setBackground(Color.WHITE);
        }
        return this;
    }
}
