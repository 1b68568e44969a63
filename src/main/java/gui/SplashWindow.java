/*
 * Borderless, non-resizable splash frame showing a logo above a "Loading resources" message,
 * inside a white panel with an orange matte border. The constructor creates the components, lays
 * out the inner panel and the content pane with GroupLayout, packs and centers the frame, and
 * passes itself to LoadingController.start as its final step. Closing the frame exits the
 * application.
 */
package gui;

import java.awt.Color;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import core.loading.LoadingController;

public final class SplashWindow extends JFrame {

	public SplashWindow() {
		contentPanel = new JPanel();
		logoLabel = new JLabel();
		messageLabel = new JLabel();

		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		// Swing only accepts this before the frame becomes displayable, which holds here because
		// pack() runs later.
		setUndecorated(true);
		setResizable(false);

		contentPanel.setBackground(new java.awt.Color(255, 255, 255));
		contentPanel
				.setBorder(javax.swing.BorderFactory.createMatteBorder(2, 2, 2,
						2, new java.awt.Color(255, 102, 0)));

		logoLabel
				.setIcon(new ImageIcon(getClass().getResource("/gui/login/icons/logo.png")));

		messageLabel.setFont(new Font("Arial", 1, 36));
		messageLabel.setForeground(new Color(255, 102, 0));
		messageLabel.setText("Loading resources");

		GroupLayout contentPanelLayout = new GroupLayout(contentPanel);
		contentPanel.setLayout(contentPanelLayout);
		// Horizontally, a stretchable leading gap of at least 76 px pushes both rows right; both
		// rows are trailing-aligned, the logo with a fixed 50 px right margin and the message with
		// 81 px.
		contentPanelLayout
				.setHorizontalGroup(contentPanelLayout
						.createParallelGroup(
								GroupLayout.Alignment.LEADING)
						.addGroup(
								contentPanelLayout
										.createSequentialGroup()
										.addContainerGap(76, Short.MAX_VALUE)
										.addGroup(
												contentPanelLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addGroup(
																GroupLayout.Alignment.TRAILING,
																contentPanelLayout
																		.createSequentialGroup()
																		.addComponent(
																				logoLabel)
																		.addGap(50,
																				50,
																				50))
														.addGroup(
																GroupLayout.Alignment.TRAILING,
																contentPanelLayout
																		.createSequentialGroup()
																		.addComponent(
																				messageLabel)
																		.addGap(81,
																				81,
																				81)))));
		// Vertically: 26 px at the top, then the logo, then a gap of at least 32 px that takes any
		// extra height, then the message, then 29 px at the bottom.
		contentPanelLayout
				.setVerticalGroup(contentPanelLayout
						.createParallelGroup(
								GroupLayout.Alignment.LEADING)
						.addGroup(
								contentPanelLayout
										.createSequentialGroup()
										.addGap(26, 26, 26)
										.addComponent(logoLabel)
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED,
												32, Short.MAX_VALUE)
										.addComponent(messageLabel).addGap(29,
												29, 29)));

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addComponent(contentPanel, GroupLayout.DEFAULT_SIZE,
				GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addComponent(contentPanel, GroupLayout.DEFAULT_SIZE,
				GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		// The frame is sized from both layouts' preferred sizes; this has to come before
		// setLocationRelativeTo so the centering uses the final size.
		pack();

		// Passing null centers the frame on the screen.
		setLocationRelativeTo(null);
		// Called last, so the controller gets a window that is fully built, sized and positioned.
		LoadingController.start(this);
	}

	// Variables declaration
	private JPanel contentPanel;
	private JLabel logoLabel;
	private JLabel messageLabel;
	// End of variables declaration
}
