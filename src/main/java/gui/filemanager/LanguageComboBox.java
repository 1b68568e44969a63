/*
 * A language picker combo box plus static helpers shared by three boxes held by
 * FileManagerController: a model with the US and GB entries, and a handler that keeps the boxes on
 * the same language. A selection in any box sets the same item on the other two, whose own
 * selection events re-enter the handler. setLanguage runs once per round.
 */
package gui.filemanager;

import java.awt.Color;
import java.awt.event.ItemEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import app.download.FileManagerController;
import type.LanguageType;

public class LanguageComboBox extends JComboBox<Object> {

    /**
     * Shared across all instances and calls. Each flag becomes true once its box has fired a
     * selection in the current round.
     */
    private static boolean languageBoxChanged;
    private static boolean categoryBoxChanged;
    private static boolean tabBoxChanged;

    public LanguageComboBox() {
        super.setFocusable(false);
        super.setOpaque(false);
        super.setBackground(Color.WHITE);
        setRenderer(new LanguageCellRenderer(this));
    }

    public static DefaultComboBoxModel createLanguageModel() {
        DefaultComboBoxModel model = new DefaultComboBoxModel<>();
        model.addElement(LanguageType.US);
        model.addElement(LanguageType.GB);
        return model;
    }

    // Keeps the three language boxes in sync; the flags mark boxes already updated in the current round
    public static void syncLanguage(ItemEvent event) {
        // Deselection events are ignored, so each change counts only once.
        if (event.getStateChange() != ItemEvent.SELECTED) {
            return;
        }

        // Events that arrive while the controller does not exist are dropped.
        if (FileManagerController.getInstance() == null) {
            return;
        }

        JComboBox categoryBox = FileManagerController.getInstance().categoryBox;
        JComboBox languageBox = FileManagerController.getInstance().languageBox;
        JComboBox tabBox = FileManagerController.getInstance().categoryTabs.categoryComboBox;

        languageBoxChanged = languageBoxChanged || languageBox.equals(event.getSource());
        tabBoxChanged = tabBoxChanged || tabBox.equals(event.getSource());
        categoryBoxChanged = categoryBoxChanged || categoryBox.equals(event.getSource());

        // All three flags set means the round is complete, so they reset for the next change.
        if (languageBoxChanged && categoryBoxChanged && tabBoxChanged) {
            languageBoxChanged = false;
            categoryBoxChanged = false;
            tabBoxChanged = false;
            return;
        }

        // Two flags set means this call came from a box being updated by the first handler call,
        // so it returns without acting.
        if ((languageBoxChanged && tabBoxChanged) || (languageBoxChanged && categoryBoxChanged || (tabBoxChanged && categoryBoxChanged))) {
            return;
        }

        LanguageType item = (LanguageType) event.getItem();
        if (!categoryBoxChanged) {
            categoryBox.setSelectedItem(item);
        }
        if (!languageBoxChanged) {
            languageBox.setSelectedItem(item);
        }
        if (!tabBoxChanged) {
            tabBox.setSelectedItem(item);
        }
        // Example: a pick in the language box sets the category box, whose nested event sees two
        // flags and returns. It then sets the tab box, whose event sees three flags and resets
        // them. Control returns here and setLanguage runs with true, because the source was the
        // language box.
        FileManagerController.getInstance().setLanguage(item, event.getSource().equals(languageBox));
    }
}
