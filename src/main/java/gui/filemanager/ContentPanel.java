/*
 * A white panel holding one centred, grey, bold label. showMessage puts its text in the label, and
 * setFile puts the file's full name, extension included.
 */
package gui.filemanager;

import files.EslFile;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Shows a message, or the name of a file, in the file manager panel
 */
public final class ContentPanel extends JPanel {

    private final JLabel messageLabel = new JLabel("", SwingConstants.CENTER);

    public ContentPanel() {
        super(new BorderLayout());
        setBackground(Color.WHITE);
        messageLabel.setFont(new Font("Arial", Font.BOLD, 18));
        messageLabel.setForeground(new Color(153, 153, 153));
        // The centre of a BorderLayout gives the label all the space, so its centred text sits in
        // the middle of the panel.
        add(messageLabel, BorderLayout.CENTER);
    }

    public final void showMessage(String message) {
        messageLabel.setText(message);
    }

    public final void setFile(EslFile file) {
        messageLabel.setText(file.getName());
    }
}
