/*
 * Demo frame that stacks seven collapsible CategoryPanel sections, each wrapping a new
 * FileBrowserPanel, in one full-width column. main builds the panel through buildPanel and shows
 * it in a 360×500 window. A weighted filler label at the bottom takes the leftover height, so the
 * sections stay packed at the top.
 */
package gui.filemanager;

import gui.filemanager.lessons.FileBrowserPanel;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class FilterPanel extends JPanel {
    private CategoryPanel categories[] = new CategoryPanel[7];

	/**
	 * Private, so instances come only from buildPanel.
	 */
	private FilterPanel(GridBagLayout layout) {
		super(layout);
	}

	public static void main(String arg[]) {
		JFrame f = new JFrame();
		f.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		f.getContentPane().add(buildPanel());
		f.setSize(360, 500);
		f.setLocation(200, 100);
		f.setVisible(true);
	}

	private static FilterPanel buildPanel() {

		FilterPanel p = new FilterPanel(new GridBagLayout());
		
		// Categories
		p.categories = new CategoryPanel[7];

		p.categories[0] = new CategoryPanel("Lesson Plans", createItem());
		p.categories[1] = new CategoryPanel("Flashcards", createItem());
		p.categories[2] = new CategoryPanel("Worksheets", createItem());
		p.categories[3] = new CategoryPanel("Songs", createItem());
		p.categories[4] = new CategoryPanel("Readers", createItem());
		p.categories[5] = new CategoryPanel("Crafts", createItem());
		p.categories[6] = new CategoryPanel("Teacher resources", createItem());

		GridBagConstraints gc = new GridBagConstraints();
		gc.insets = new Insets(1, 3, 0, 3);
		gc.weightx = 1.0;
		gc.fill = GridBagConstraints.HORIZONTAL;
		// REMAINDER ends the row at each add, so the sections form a single column; reusing one
		// constraints object is fine because GridBagLayout copies it on add.
		gc.gridwidth = GridBagConstraints.REMAINDER;
		int len = p.categories.length;
		for (int i = 0; i < len; ++i) {
			p.add(p.categories[i], gc);
		}
		JLabel filler = new JLabel("Hello");
		filler.setSize(30, 30);

		// Set after the loop so only the filler stretches vertically.
		gc.weighty = 1.0;
		p.add(filler, gc);

		p.setBorder(BorderFactory.createLineBorder(Color.yellow, 5));
		return p;
	}

	private static FileBrowserPanel createItem() {
		return new FileBrowserPanel();
	}
}
