package util;

import java.awt.EventQueue;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFrame;

public final class FileOperations {

    /**
     * Shows the loading dialog centred on the frame. Safe to call from any thread.
     */
    public static void showLoadingDialog(JFrame frame, JDialog dialog) {
        EventQueue.invokeLater(() -> {
            dialog.pack();
            dialog.setLocationRelativeTo(frame);
            dialog.setVisible(true);
        });
    }

    /**
     * Hides the loading dialog of the frame. Safe to call from any thread.
     */
    public static void hideLoadingDialog(JFrame frame, JDialog dialog) {
        EventQueue.invokeLater(() -> dialog.setVisible(false));
    }

    /**
     * Deletes the file, or the folder with all it holds.
     */
    public static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }
}
