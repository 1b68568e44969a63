/*
 * Builds the application's main undecorated window and wires every click, Enter press and language
 * change in it to handler methods. The window holds a grey sidebar of category and link buttons, a
 * blue header with its own minimize, maximize and close controls, and a card area. That area
 * switches between a welcome page, a file manager with list, grid and two empty-result views, and
 * a lesson pack panel, above an orange footer; a separate loading dialog is built alongside. The
 * constructor sets global Swing defaults, lets initComponents create and lay out everything, and
 * restores language, full-screen flag and window size from SettingsStore. It then hands most of
 * the components to a FileManagerController, which the handlers call into along with its static
 * methods and the desktop browser.
 */
package gui.filemanager;

import entity.Member;

import app.download.FileManagerController;
import app.resources.IconPaths;
import app.storage.SettingsStore;
import gui.filemanager.lessons.LessonPackPanel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.LookAndFeel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;

import type.CategoryType;
import type.LanguageType;
import type.OSType;
import util.OsDetector;
import util.window.FrameSetup;

/**
 * Final frame that draws its own title bar. setUndecorated(true) in initComponents removes the
 * system frame, so moving, minimizing, maximizing and closing the window are done here by the drag
 * fields and the on* handlers. The handlers are package-private, so listener classes in this
 * package, each built with a reference to this frame, can reach them. Window size and full-screen
 * state are kept in SettingsStore, which both the constructor and the maximize and close handlers
 * read and write.
 */
public final class MainFrame extends JFrame
{
	/**
	 * Assigned near the end of the constructor and null before that. Every handler that calls an
	 * instance method on it, such as search or showWelcome, fails if it runs earlier. The language
	 * handlers do not touch it.
	 */
	FileManagerController controller;

	/**
	 * Press point in centerPanel coordinates. onCenterPanelDragged subtracts it from the mouse's
	 * screen position to get the new window location. The constructor seeds it with the window's
	 * own position, and the first press in centerPanel overwrites it.
	 */
	int dragOffsetX;
	/**
	 * Vertical part of the press point. onCenterPanelDragged compares it against 100 to decide
	 * whether a drag moves the window at all.
	 */
	int dragOffsetY;

	/**
	 * Static, so it holds the loading dialog of the most recently built MainFrame; each new frame
	 * replaces the reference in initComponents. Code elsewhere can reach the dialog through this
	 * field without a reference to the frame.
	 */
	public static JDialog sharedLoadingDialog;

	/**
	 * member provides the login name and expiry text shown in the header and welcome page. online
	 * is passed to the controller once that controller exists. The steps run in a fixed order:
	 * global defaults first, then building the components, then filling them, then restoring
	 * settings, then creating the controller, and finally sizing the window.
	 */
	public MainFrame(Member member, boolean online) {
		// These UIManager entries are global defaults. They must be set before initComponents
		// creates components, because each Swing component reads its defaults when it is created.
		// Panels, option panes and tooltips made later anywhere in the program also get the white
		// background.
		UIManager.put("OptionPane.background", Color.WHITE);
		UIManager.put("Panel.background", Color.WHITE);
		UIManager.put("ToolTip.background", Color.WHITE);
		// The ToolTipManager is shared by the whole program, so a delay of 0 makes every tooltip
		// appear at once. That includes the hints on the two language boxes.
		ToolTipManager.sharedInstance().setInitialDelay(0);
		// All component fields are null until this returns, so the label updates below must come
		// after it.
		initComponents();
		FrameSetup.apply(this);
		// Replaces the placeholder greeting set in initComponents. The expiry label likewise
		// replaces its placeholder date text on the next line.
		welcomeLabel.setText("Hello, " + member.getLogin());
		membershipLabel.setText("Membership expires: " + member.getExpiryDate());
		// Seeds the drag offsets with the window's current position. The first mouse press in
		// centerPanel replaces both values before any drag can use them.
		dragOffsetX = this.getX();
		dragOffsetY = this.getY();
		// With a null argument the packed frame is centered on the screen. A later setSize keeps
		// this top-left corner instead of re-centering. For example, a packed 1000x700 frame on a
		// 1920x1080 screen lands at (460, 190), and a saved 1200x800 size then grows it right and
		// down from that corner.
		this.setLocationRelativeTo(null);
		// The stored language is pushed into all three language combo boxes so they start out in
		// agreement. JComboBox.setSelectedItem fires item events when the selection changes. Any
		// listener they trigger runs now, while controller is still null.
		LanguageType language = SettingsStore.getInstance().getLanguage();
		fileManagerLanguageBox.setSelectedItem(language);
		welcomeLanguageBox.setSelectedItem(language);
        categoriesPanel.categoryComboBox.setSelectedItem(language);
		// The controller receives direct references to the card panels, both file views, the
		// empty-result panel, the header parts, several labels and both language boxes. It shares
		// these objects with this frame rather than copies, so whatever it changes shows up in
		// this window. It is built after the language boxes are set, so it sees the restored
		// language already selected.
		controller = new FileManagerController(this, member, centerPanel, cardPanel, fileViewToggle, viewCardsPanel, categoriesPanel, welcomeSearchPanel, noFilesPanel, headerPanel, windowControlsPanel, titleLabel, instructionLabel, lessonPlanHintLabel, listViewToggleLabel, filesGrid, filesTable, fileManagerLanguageBox, welcomeLanguageBox, loggedInLabel);
		// The online flag is handed over only after the controller exists; the constructor does
		// nothing else with it.
		controller.setOnline(online);
		// Restores full screen. macOS uses the native maximized state. Other systems place the
		// frame at (0, 0) and size it to getMaximumWindowBounds, the screen area left after
		// taskbars and docks. The maximize label then shows the restore icon, so its next click
		// shrinks the window.
		if (SettingsStore.getInstance().isFullScreen()) {
			if (OsDetector.getOs() == OSType.MACOS) {
				this.setExtendedState(MAXIMIZED_BOTH);
			}
			else {
				this.setLocation(new Point(0, 0));
				this.setSize(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().getSize());
			}
            maximizeLabel.setIcon(IconPaths.loadIcon("/gui/icons/restore-white.png"));
		}
		else if (SettingsStore.getInstance().getWindowSize() != null) {
			this.setSize(SettingsStore.getInstance().getWindowSize());
			maximizeLabel.setIcon(IconPaths.loadIcon("/gui/icons/maximize-white.png"));
		}
	}

	/**
	 * Creates every component first and only then configures them. Later steps such as adding a
	 * checkbox to a layout or registering a listener need every field in place. Each block then
	 * styles one panel, attaches its listener and defines its GroupLayout from the innermost
	 * panels outward. The root layout and pack() come last. Icons come from classpath resources.
	 * getResource returns null for a missing file and ImageIcon(URL) then throws, so a renamed
	 * image stops the frame from being built.
	 */
	private void initComponents() {
		loadingDialog = new JDialog(this);
		loadingPanel = new JPanel();
		loadingLogoLabel = new JLabel();
		loadingTextLabel = new JLabel();
		rootPanel = new JPanel();
		centerPanel = new JPanel();
		sidebarPanel = new JPanel();
		logoLabel = new JLabel();
		lessonPlansButtonPanel = new HoverPanel();
		lessonPlansButtonLabel = new JLabel();
		flashcardsButtonPanel = new HoverPanel();
		flashcardsButtonLabel = new JLabel();
		worksheetsButtonPanel = new HoverPanel();
		worksheetsButtonLabel = new JLabel();
		songsButtonPanel = new HoverPanel();
		songsButtonLabel = new JLabel();
		readersButtonPanel = new HoverPanel();
		readersButtonLabel = new JLabel();
		craftsButtonPanel = new HoverPanel();
		craftsButtonLabel = new JLabel();
		teacherButtonPanel = new HoverPanel();
		teacherButtonLabel = new JLabel();
		dividerPanel = new JPanel();
		dividerLabel = new JLabel();
		newResourcesButtonPanel = new HoverPanel();
		newResourcesButtonLabel = new JLabel();
		helpButtonPanel = new HoverPanel();
		helpButtonLabel = new JLabel();
		extendMembershipPanel = new HoverPanel();
		extendMembershipLabel = new JLabel();
		contactUsPanel = new HoverPanel();
		contactUsLabel = new JLabel();
		clearDataPanel = new HoverPanel();
		clearDataLabel = new JLabel();
		mainPanel = new JPanel();
		headerPanel = new JPanel();
		titleLabel = new JLabel();
		loggedInLabel = new JLabel();
		logOutLabel = new JLabel();
		membershipLabel = new JLabel();
		windowControlsPanel = new WhitePanel();
		closeLabel = new gui.HoverLabel();
		maximizeLabel = new gui.HoverLabel();
		minimizeLabel = new gui.HoverLabel();
		cardPanel = new JPanel();
		welcomeCardPanel = new BlankPanel();
		welcomeHeaderPanel = new JPanel();
		welcomeTextPanel = new JPanel();
		welcomeLabel = new JLabel();
		instructionLabel = new JLabel();
		welcomeLanguageBox = new LanguageComboBox();
		spacerPanel = new JPanel();
		welcomeContentPanel = new JPanel();
		categoryRowPanel = new JPanel();
		lessonPlanCategoryPanel = new JPanel();
		lessonPlanIconLabel = new JLabel();
		lessonPlanLabel = new JLabel();
		packsLabel = new JLabel();
		flashcardsCategoryPanel = new JPanel();
		flashcardsIconLabel = new JLabel();
		flashcardsLabel = new JLabel();
		worksheetsCategoryPanel = new JPanel();
		worksheetsIconLabel = new JLabel();
		worksheetsLabel = new JLabel();
		songsCategoryPanel = new JPanel();
		songsIconLabel = new JLabel();
		songsLabel = new JLabel();
		songsSubtitleLabel = new JLabel();
		readersCategoryPanel = new JPanel();
		readersIconLabel = new JLabel();
		readersLabel = new JLabel();
		readersSubtitleLabel = new JLabel();
		craftsCategoryPanel = new JPanel();
		craftsIconLabel = new JLabel();
		craftsLabel = new JLabel();
		teacherCategoryPanel = new JPanel();
		teacherIconLabel = new JLabel();
		teacherTopLabel = new JLabel();
		teacherBottomLabel = new JLabel();
		welcomeSearchPanel = new SettingsPanel();
		checkboxPanel = new JPanel();
		// The search panel owns its checkboxes and search controls
		allCheckBox = (welcomeSearchPanel).allCheckBox;
		lessonPlansCheckBox = (welcomeSearchPanel).lessonPlansCheckBox;
		flashcardsCheckBox = (welcomeSearchPanel).flashcardsCheckBox;
		worksheetsCheckBox = (welcomeSearchPanel).worksheetsCheckBox;
		songsCheckBox = (welcomeSearchPanel).songsCheckBox;
		readersCheckBox = (welcomeSearchPanel).readersCheckBox;
		craftsCheckBox = (welcomeSearchPanel).craftsCheckBox;
		teacherResourcesCheckBox = (welcomeSearchPanel).teacherResourcesCheckBox;
		// The box itself is new, but the icon and text field placed in it on the next lines are
		// taken from welcomeSearchPanel. The search handlers therefore read the same field object
		// that the search panel holds.
		welcomeSearchBox = new JPanel();
		welcomeSearchIcon = (welcomeSearchPanel).searchIcon;
		welcomeSearchField = (welcomeSearchPanel).searchField;
		searchHintLabel = new JLabel();
		fileManagerPanel = new BlankPanel();
		filterPanel = new JPanel();
		lessonPlanHintLabel = new JLabel();
		fileManagerLanguageBox = new LanguageComboBox();
		fileSearchBox = new JPanel();
		fileSearchIcon = new JLabel();
		fileSearchField = new JTextField();
		viewToggleRowPanel = new JPanel();
		listViewToggleLabel = new JLabel();
		fileViewToggle = new FileManagerPanel();
		fileViewPanel = new JPanel();
		viewCardsPanel = new JPanel();
		// The table's scroll pane is created while the system look and feel is active. Swing
		// installs a component's UI delegate when the component is constructed, so the scroll pane
		// and its scrollbars keep the native look. Everything else keeps the previous look and
		// feel. If switching fails, the exception is ignored and the scroll pane simply uses the
		// current look and feel.
		LookAndFeel before = UIManager.getLookAndFeel();
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (IllegalAccessException | UnsupportedLookAndFeelException | InstantiationException |
				 ClassNotFoundException ignored) {
		}
		tableScrollPane = new JScrollPane();
		try {
			// Switches back right after the scroll pane exists, so the table created next and all
			// later components get the application's own look and feel.
			UIManager.setLookAndFeel(before);
		} catch (UnsupportedLookAndFeelException ignored) {
		}

		// Created after the restore, so unlike its scroll pane the table uses the application's
		// look and feel.
		filesTable = new FileTable();
		// Same switch-create-restore sequence as for the table's scroll pane, this time for the
		// grid view's scroll pane.
		before = UIManager.getLookAndFeel();
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (IllegalAccessException | UnsupportedLookAndFeelException | InstantiationException |
		         ClassNotFoundException ignored) {
		}
		gridScrollPane = new JScrollPane();
		try {
			UIManager.setLookAndFeel(before);
		} catch (UnsupportedLookAndFeelException ignored) {
		}
		// The grid list is created once the look and feel has been restored, like the table.
		filesGrid = new FileList();
		noFilesPanel = new JPanel();
		noFilesLabel = new JLabel();
		noFilesOnlinePanel = new JPanel();
		noFilesOnlineLabel = new JLabel();
		categoriesPanel = new LessonPackPanel();
		footerPanel = new JPanel();
		copyrightLabel = new JLabel();


		// Published through the static field before the dialog is even styled; only the object
		// reference matters to other code.
		sharedLoadingDialog = loadingDialog;
		// At least 400x225 pixels, without a title bar and not resizable. The orange border on the
		// panel below is its only frame.
		loadingDialog.setMinimumSize(new Dimension(400, 225));
		loadingDialog.setUndecorated(true);
		loadingDialog.setResizable(false);

		loadingPanel.setBackground(new Color(255, 255, 255));
		// A 2-pixel orange matte border on every side, the same border rootPanel uses for the main
		// window.
		loadingPanel.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, new Color(255, 102, 0)));

		loadingLogoLabel.setIcon(new ImageIcon(getClass().getResource("/gui/login/icons/logo.png")));

		// Style 1 is Font.BOLD and style 0, used elsewhere in this method, is Font.PLAIN. The
		// number after it is the point size.
		loadingTextLabel.setFont(new Font("Arial", 1, 36));
		loadingTextLabel.setForeground(new Color(255, 102, 0));
		loadingTextLabel.setHorizontalAlignment(SwingConstants.CENTER);
		loadingTextLabel.setText("Loading");

		// The logo and text sit in a non-resizable parallel group between two stretchy container
		// gaps. Both share one width and stay centered horizontally, with 18 pixels between them
		// vertically.
		GroupLayout loadingPanelLayout = new GroupLayout(loadingPanel);
		loadingPanel.setLayout(loadingPanelLayout);
		loadingPanelLayout.setHorizontalGroup(
			loadingPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(loadingPanelLayout.createSequentialGroup()
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addGroup(loadingPanelLayout.createParallelGroup(Alignment.LEADING, false)
						.addComponent(loadingLogoLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(loadingTextLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		loadingPanelLayout.setVerticalGroup(
			loadingPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(loadingPanelLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(loadingLogoLabel)
					.addGap(18, 18, 18)
					.addComponent(loadingTextLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		// The loading panel fills the dialog's width, but vertically it keeps its preferred
		// height.
		GroupLayout dialogLayout = new GroupLayout(loadingDialog.getContentPane());
		loadingDialog.getContentPane().setLayout(dialogLayout);
		dialogLayout.setHorizontalGroup(
			dialogLayout.createParallelGroup(Alignment.LEADING)
				.addComponent(loadingPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		dialogLayout.setVerticalGroup(
			dialogLayout.createParallelGroup(Alignment.LEADING)
				.addComponent(loadingPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		);

		// Closing the frame through the window system exits the JVM. The custom close label
		// instead goes through onCloseClicked, which saves the size first.
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		// Must be set before the frame becomes displayable, or Frame throws
		// IllegalComponentStateException. pack() at the end of this method is what makes it
		// displayable, so this line has to stay above it.
		setUndecorated(true);
		// The user cannot drag the edges to resize the window. Its size changes only through the
		// maximize toggle, the restored saved size and pack().
		setResizable(false);

		rootPanel.setBackground(new Color(255, 255, 255));
		rootPanel.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, new Color(255, 102, 0)));
		rootPanel.setLayout(new BorderLayout());

		centerPanel.setBackground(new Color(255, 255, 255));
		// Both listeners are attached to centerPanel. They record the press point and move the
		// window as the mouse is dragged, replacing the title bar that setUndecorated removes.
		centerPanel.addMouseMotionListener(new FileManagerDragListener(this));
		centerPanel.addMouseListener(new FileManagerPressListener(this));

		sidebarPanel.setBackground(new Color(204, 204, 204));

		logoLabel.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/logo.png")));
		logoLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// Clicking the logo returns to the welcome card through onLogoClicked.
		logoLabel.addMouseListener(new LogoClickListener(this));

		// Each sidebar category button follows the same pattern: a colored HoverPanel with a hand
		// cursor and its own click listener, holding a white bold 16-point label that ends in a »
		// arrow. Only the color, text and listener change between buttons.
		lessonPlansButtonPanel.setBackground(new Color(255, 77, 77));
		lessonPlansButtonPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lessonPlansButtonPanel.addMouseListener(new LessonPlansClickListener(this));

		lessonPlansButtonLabel.setFont(new Font("Arial", 1, 16));
		lessonPlansButtonLabel.setForeground(new Color(255, 255, 255));
		lessonPlansButtonLabel.setText("Lesson Plans \u00bb");

		// The label sits one default container gap from the left and 10 pixels from the top.
		// Trailing stretchy gaps absorb any extra width and height, so a wider sidebar widens the
		// colored bar but leaves the text where it is.
		GroupLayout lessonPlansButtonLayout = new GroupLayout(lessonPlansButtonPanel);
		lessonPlansButtonPanel.setLayout(lessonPlansButtonLayout);
		lessonPlansButtonLayout.setHorizontalGroup(
			lessonPlansButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(lessonPlansButtonLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(lessonPlansButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		lessonPlansButtonLayout.setVerticalGroup(
			lessonPlansButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(lessonPlansButtonLayout.createSequentialGroup()
					.addGap(10, 10, 10)
					.addComponent(lessonPlansButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		// Blue flashcards button with the same layout as the lesson plans button; its listener
		// leads to the flashcards category.
		flashcardsButtonPanel.setBackground(new Color(38, 147, 255));
		flashcardsButtonPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		flashcardsButtonPanel.addMouseListener(new FlashcardsClickListener(this));

		flashcardsButtonLabel.setFont(new Font("Arial", 1, 16));
		flashcardsButtonLabel.setForeground(new Color(255, 255, 255));
		flashcardsButtonLabel.setText("Flashcards \u00bb");

		GroupLayout flashcardsButtonLayout = new GroupLayout(flashcardsButtonPanel);
		flashcardsButtonPanel.setLayout(flashcardsButtonLayout);
		flashcardsButtonLayout.setHorizontalGroup(
			flashcardsButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(flashcardsButtonLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(flashcardsButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		flashcardsButtonLayout.setVerticalGroup(
			flashcardsButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(flashcardsButtonLayout.createSequentialGroup()
					.addGap(10, 10, 10)
					.addComponent(flashcardsButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		// Green worksheets button with the same pattern and layout as the buttons above it.
		worksheetsButtonPanel.setBackground(new Color(0, 178, 0));
		worksheetsButtonPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		worksheetsButtonPanel.addMouseListener(new WorksheetsClickListener(this));

		worksheetsButtonLabel.setFont(new Font("Arial", 1, 16));
		worksheetsButtonLabel.setForeground(new Color(255, 255, 255));
		worksheetsButtonLabel.setText("Worksheets \u00bb");

		GroupLayout worksheetsButtonLayout = new GroupLayout(worksheetsButtonPanel);
		worksheetsButtonPanel.setLayout(worksheetsButtonLayout);
		worksheetsButtonLayout.setHorizontalGroup(
			worksheetsButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(worksheetsButtonLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(worksheetsButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		worksheetsButtonLayout.setVerticalGroup(
			worksheetsButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(worksheetsButtonLayout.createSequentialGroup()
					.addGap(10, 10, 10)
					.addComponent(worksheetsButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		// Orange songs button with the same pattern and layout.
		songsButtonPanel.setBackground(new Color(255, 128, 0));
		songsButtonPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		songsButtonPanel.addMouseListener(new SongsClickListener(this));

		songsButtonLabel.setFont(new Font("Arial", 1, 16));
		songsButtonLabel.setForeground(new Color(255, 255, 255));
		songsButtonLabel.setText("Songs \u00bb");

		GroupLayout songsButtonLayout = new GroupLayout(songsButtonPanel);
		songsButtonPanel.setLayout(songsButtonLayout);
		songsButtonLayout.setHorizontalGroup(
			songsButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(songsButtonLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(songsButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		songsButtonLayout.setVerticalGroup(
			songsButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(songsButtonLayout.createSequentialGroup()
					.addGap(10, 10, 10)
					.addComponent(songsButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		// Purple readers button with the same pattern and layout.
		readersButtonPanel.setBackground(new Color(122, 77, 255));
		readersButtonPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		readersButtonPanel.addMouseListener(new ReadersClickListener(this));

		readersButtonLabel.setFont(new Font("Arial", 1, 16));
		readersButtonLabel.setForeground(new Color(255, 255, 255));
		readersButtonLabel.setText("Readers \u00bb");

		GroupLayout readersButtonLayout = new GroupLayout(readersButtonPanel);
		readersButtonPanel.setLayout(readersButtonLayout);
		readersButtonLayout.setHorizontalGroup(
			readersButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(readersButtonLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(readersButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		readersButtonLayout.setVerticalGroup(
			readersButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(readersButtonLayout.createSequentialGroup()
					.addGap(10, 10, 10)
					.addComponent(readersButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		// Olive crafts button with the same pattern and layout.
		craftsButtonPanel.setBackground(new Color(178, 178, 0));
		craftsButtonPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		craftsButtonPanel.addMouseListener(new CraftsClickListener(this));

		craftsButtonLabel.setFont(new Font("Arial", 1, 16));
		craftsButtonLabel.setForeground(new Color(255, 255, 255));
		craftsButtonLabel.setText("Crafts \u00bb");

		GroupLayout craftsButtonLayout = new GroupLayout(craftsButtonPanel);
		craftsButtonPanel.setLayout(craftsButtonLayout);
		craftsButtonLayout.setHorizontalGroup(
			craftsButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(craftsButtonLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(craftsButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		craftsButtonLayout.setVerticalGroup(
			craftsButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(craftsButtonLayout.createSequentialGroup()
					.addGap(10, 10, 10)
					.addComponent(craftsButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);



		// Magenta teacher resources button, the last category button above the divider.
		teacherButtonPanel.setBackground(new Color(255, 0, 255));
		teacherButtonPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		teacherButtonPanel.addMouseListener(new TeacherButtonClickListener(this));

		teacherButtonLabel.setFont(new Font("Arial", 1, 16));
		teacherButtonLabel.setForeground(new Color(255, 255, 255));
		teacherButtonLabel.setText("Teacher resources \u00bb");

		GroupLayout teacherButtonLayout = new GroupLayout(teacherButtonPanel);
		teacherButtonPanel.setLayout(teacherButtonLayout);
		teacherButtonLayout.setHorizontalGroup(
			teacherButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(teacherButtonLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(teacherButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		teacherButtonLayout.setVerticalGroup(
			teacherButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(teacherButtonLayout.createSequentialGroup()
					.addGap(10, 10, 10)
					.addComponent(teacherButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		// The divider row is a dotted image with a preferred size of 83x7. It is indented 62
		// pixels with 5 pixels above and below, and shares the sidebar's grey so only the dots
		// show.
		dividerPanel.setBackground(new Color(204, 204, 204));

		dividerLabel.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/divider-dots.png")));
		dividerLabel.setPreferredSize(new Dimension(83, 7));

		GroupLayout dividerLayout = new GroupLayout(dividerPanel);
		dividerPanel.setLayout(dividerLayout);
		dividerLayout.setHorizontalGroup(
			dividerLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(dividerLayout.createSequentialGroup()
					.addGap(62, 62, 62)
					.addComponent(dividerLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		dividerLayout.setVerticalGroup(
			dividerLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(dividerLayout.createSequentialGroup()
					.addGap(5, 5, 5)
					.addComponent(dividerLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(5, 5, 5))
		);

		// The five grey buttons below the divider share one color and the same label layout as the
		// category buttons. They lead to new resources, help, membership renewal, contact and
		// clearing data.
		newResourcesButtonPanel.setBackground(new Color(153, 153, 153));
		newResourcesButtonPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		newResourcesButtonPanel.addMouseListener(new NewResourcesClickListener(this));

		newResourcesButtonLabel.setFont(new Font("Arial", 1, 16));
		newResourcesButtonLabel.setForeground(new Color(255, 255, 255));
		newResourcesButtonLabel.setText("New resources \u00bb");

		GroupLayout newResourcesButtonLayout = new GroupLayout(newResourcesButtonPanel);
		newResourcesButtonPanel.setLayout(newResourcesButtonLayout);
		newResourcesButtonLayout.setHorizontalGroup(
			newResourcesButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(newResourcesButtonLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(newResourcesButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		newResourcesButtonLayout.setVerticalGroup(
			newResourcesButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(newResourcesButtonLayout.createSequentialGroup()
					.addGap(10, 10, 10)
					.addComponent(newResourcesButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		helpButtonPanel.setBackground(new Color(153, 153, 153));
		helpButtonPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		helpButtonPanel.addMouseListener(new HelpClickListener(this));

		helpButtonLabel.setFont(new Font("Arial", 1, 16));
		helpButtonLabel.setForeground(new Color(255, 255, 255));
		helpButtonLabel.setText("Help & Information \u00bb");

		GroupLayout helpButtonLayout = new GroupLayout(helpButtonPanel);
		helpButtonPanel.setLayout(helpButtonLayout);
		helpButtonLayout.setHorizontalGroup(
			helpButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(helpButtonLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(helpButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		helpButtonLayout.setVerticalGroup(
			helpButtonLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(helpButtonLayout.createSequentialGroup()
					.addGap(10, 10, 10)
					.addComponent(helpButtonLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		extendMembershipPanel.setBackground(new Color(153, 153, 153));
		extendMembershipPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		extendMembershipPanel.addMouseListener(new ExtendMembershipClickListener(this));

		extendMembershipLabel.setFont(new Font("Arial", 1, 16));
		extendMembershipLabel.setForeground(new Color(255, 255, 255));
		extendMembershipLabel.setText("Extend membership \u00bb");

		GroupLayout extendMembershipLayout = new GroupLayout(extendMembershipPanel);
		extendMembershipPanel.setLayout(extendMembershipLayout);
		extendMembershipLayout.setHorizontalGroup(
			extendMembershipLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(extendMembershipLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(extendMembershipLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		extendMembershipLayout.setVerticalGroup(
			extendMembershipLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(extendMembershipLayout.createSequentialGroup()
					.addGap(10, 10, 10)
					.addComponent(extendMembershipLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		contactUsPanel.setBackground(new Color(153, 153, 153));
		contactUsPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		contactUsPanel.addMouseListener(new ContactUsClickListener(this));

		contactUsLabel.setFont(new Font("Arial", 1, 16));
		contactUsLabel.setForeground(new Color(255, 255, 255));
		contactUsLabel.setText("Contact us \u00bb");

		GroupLayout contactUsLayout = new GroupLayout(contactUsPanel);
		contactUsPanel.setLayout(contactUsLayout);
		contactUsLayout.setHorizontalGroup(
			contactUsLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(contactUsLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(contactUsLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		contactUsLayout.setVerticalGroup(
			contactUsLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(contactUsLayout.createSequentialGroup()
					.addGap(10, 10, 10)
					.addComponent(contactUsLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		clearDataPanel.setBackground(new Color(153, 153, 153));
		clearDataPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		clearDataPanel.addMouseListener(new ClearDataClickListener(this));

		clearDataLabel.setFont(new Font("Arial", 1, 16));
		clearDataLabel.setForeground(new Color(255, 255, 255));
		clearDataLabel.setText("Clear data \u00bb");

		GroupLayout clearDataLayout = new GroupLayout(clearDataPanel);
		clearDataPanel.setLayout(clearDataLayout);
		clearDataLayout.setHorizontalGroup(
			clearDataLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(clearDataLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(clearDataLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		clearDataLayout.setVerticalGroup(
			clearDataLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(clearDataLayout.createSequentialGroup()
					.addGap(10, 10, 10)
					.addComponent(clearDataLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		// Every button panel may stretch to the full sidebar width, so the sidebar is as wide as
		// its widest preferred button. Each colored bar spans that whole width, and the logo is
		// inset by a container gap.
		GroupLayout sidebarLayout = new GroupLayout(sidebarPanel);
		sidebarPanel.setLayout(sidebarLayout);
		sidebarLayout.setHorizontalGroup(
			sidebarLayout.createParallelGroup(Alignment.LEADING)
				.addComponent(lessonPlansButtonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(flashcardsButtonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(worksheetsButtonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(songsButtonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(readersButtonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(craftsButtonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(teacherButtonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addGroup(sidebarLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(logoLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addComponent(dividerPanel, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(newResourcesButtonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(helpButtonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(extendMembershipPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(contactUsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(clearDataPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		// The sidebar stacks from the top: logo, an 18-pixel gap, then the seven category buttons
		// 1 pixel apart. The divider follows with no gap, then the grey buttons 2 pixels apart. A
		// final stretchy gap leaves any extra height empty at the bottom.
		sidebarLayout.setVerticalGroup(
			sidebarLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(sidebarLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(logoLabel)
					.addGap(18, 18, 18)
					.addComponent(lessonPlansButtonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(1, 1, 1)
					.addComponent(flashcardsButtonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(1, 1, 1)
					.addComponent(worksheetsButtonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(1, 1, 1)
					.addComponent(songsButtonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(1, 1, 1)
					.addComponent(readersButtonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(1, 1, 1)
					.addComponent(craftsButtonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(1, 1, 1)
					.addComponent(teacherButtonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(0, 0, 0)
					.addComponent(dividerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(0, 0, 0)
					.addComponent(newResourcesButtonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(2, 2, 2)
					.addComponent(helpButtonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(2, 2, 2)
					.addComponent(extendMembershipPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(2, 2, 2)
					.addComponent(contactUsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(2, 2, 2)
					.addComponent(clearDataPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		// This blue must match windowControlsPanel's background, which sits directly to its right
		// in mainPanel, so the two read as one bar.
		headerPanel.setBackground(new Color(0, 102, 204));

		loggedInLabel.setFont(new Font("Arial", 0, 12));
		loggedInLabel.setForeground(new Color(255, 255, 255));
		loggedInLabel.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/green-circle.png")));
		loggedInLabel.setText("Logged in |");

		logOutLabel.setFont(new Font("Arial", 0, 12));
		logOutLabel.setForeground(new Color(255, 255, 255));
		// HTML text gives the label an underline, so it looks like a link. The hand cursor and
		// click listener make it act like one.
		logOutLabel.setText("<HTML><U>Log out</U><HTML>");
		logOutLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		logOutLabel.addMouseListener(new LogOutClickListener(this));

		titleLabel.setFont(new Font("Arial", 1, 14));
		titleLabel.setForeground(new Color(255, 255, 255));
		titleLabel.setText("BRIGHT LESSONS RESOURCES");


		membershipLabel.setFont(new Font("Arial", 0, 12));
		membershipLabel.setForeground(new Color(255, 255, 255));
		// Placeholder text only; the constructor replaces it with the member's real expiry date.
		membershipLabel.setText("Membership expires: DD/MM/YYYY");

		// Left to right: the logged-in label, the log-out link, a stretchy gap, the title, another
		// stretchy gap and the expiry label. The two equal stretchy gaps share the spare width,
		// which keeps the title midway between the log-out link and the expiry label.
		GroupLayout headerLayout = new GroupLayout(headerPanel);
		headerPanel.setLayout(headerLayout);
		headerLayout.setHorizontalGroup(
			headerLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(headerLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(loggedInLabel)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(logOutLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(titleLabel)
					.addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(membershipLabel)
					.addContainerGap())
		);
		// The labels share one baseline, so text in different font sizes lines up on the same
		// line.
		headerLayout.setVerticalGroup(
			headerLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, headerLayout.createParallelGroup(Alignment.BASELINE)
					.addComponent(loggedInLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(logOutLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addComponent(titleLabel)
					.addComponent(membershipLabel))
		);

		// Same blue as the header, so the window controls appear to be part of it.
		windowControlsPanel.setBackground(new Color(0, 102, 204));

		// The close control has a red background. It is opaque so that background actually paints
		// behind the icon.
		closeLabel.setBackground(new Color(255, 0, 0));
		closeLabel.setIcon(new ImageIcon(getClass().getResource("/gui/icons/close-white.png")));
		closeLabel.setOpaque(true);
		closeLabel.addMouseListener(new CloseClickListener(this));

		// This icon is swapped between the maximize and restore images by the constructor and
		// onMaximizeClicked to show which action the next click performs.
		maximizeLabel.setBackground(new Color(0, 102, 204));
		maximizeLabel.setIcon(new ImageIcon(getClass().getResource("/gui/icons/maximize-white.png")));
		maximizeLabel.setOpaque(true);
		maximizeLabel.addMouseListener(new MaximizeClickListener(this));

		minimizeLabel.setBackground(new Color(0, 102, 204));
		minimizeLabel.setIcon(new ImageIcon(getClass().getResource("/gui/icons/minimize-white.png")));
		minimizeLabel.setOpaque(true);
		minimizeLabel.addMouseListener(new MinimizeClickListener(this));

		// A leading gap that can grow to any width pushes the three controls to the right edge.
		// From left to right they are minimize, maximize and close, with no space between them.
		GroupLayout windowControlsLayout = new GroupLayout(windowControlsPanel);
		windowControlsPanel.setLayout(windowControlsLayout);
		windowControlsLayout.setHorizontalGroup(
			windowControlsLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, windowControlsLayout.createSequentialGroup()
					.addGap(0, 0, Short.MAX_VALUE)
					.addComponent(minimizeLabel)
					.addGap(0, 0, 0)
					.addComponent(maximizeLabel)
					.addGap(0, 0, 0)
					.addComponent(closeLabel))
		);
		windowControlsLayout.setVerticalGroup(
			windowControlsLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(windowControlsLayout.createSequentialGroup()
					.addGap(0, 0, 0)
					.addGroup(windowControlsLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(minimizeLabel)
						.addComponent(maximizeLabel)
						.addComponent(closeLabel))
		));

		// With CardLayout only one child is visible at a time, and the first card added, the
		// welcome card, is the one shown at start. Other cards are chosen by the name strings used
		// in the add calls below, so those names must match whatever code switches cards.
		cardPanel.setBackground(new Color(255, 255, 255));
		cardPanel.setLayout(new CardLayout());

		welcomeCardPanel.setBackground(new Color(255, 255, 255));

		welcomeHeaderPanel.setBackground(new Color(255, 255, 255));
		welcomeHeaderPanel.setOpaque(false);

		welcomeTextPanel.setOpaque(false);

		welcomeLabel.setFont(new Font("Arial", 1, 18));
		welcomeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// Placeholder text only; the constructor replaces it with a greeting that uses the
		// member's login.
		welcomeLabel.setText("Hello, [login name here]");

		instructionLabel.setFont(new Font("Arial", 0, 18));
		instructionLabel.setText("Click on a resource category to open files");

		GroupLayout welcomeTextLayout = new GroupLayout(welcomeTextPanel);
		welcomeTextPanel.setLayout(welcomeTextLayout);
		welcomeTextLayout.setHorizontalGroup(
			welcomeTextLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(welcomeTextLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(welcomeTextLayout.createParallelGroup(Alignment.LEADING, false)
						.addComponent(instructionLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(welcomeLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addContainerGap())
		);
		welcomeTextLayout.setVerticalGroup(
			welcomeTextLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(welcomeTextLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(welcomeLabel)
					.addGap(18, 18, 18)
					.addComponent(instructionLabel)
					.addContainerGap())
		);

		// Each language box gets its own model from the same factory, so the two boxes hold
		// separate selections. Their listeners and the constructor are what keep them in
		// agreement.
		welcomeLanguageBox.setModel(LanguageComboBox.createLanguageModel());
		welcomeLanguageBox.setToolTipText("Click to change materials to American English / British English");
		welcomeLanguageBox.addItemListener(new WelcomeLanguageItemListener(this));

		// A transparent filler of 80x39 pixels that sits left of the welcome text. It balances the
		// language box on the right, so the text panel between the two stretchy gaps stays near
		// the middle.
		spacerPanel.setOpaque(false);

		GroupLayout spacerLayout = new GroupLayout(spacerPanel);
		spacerPanel.setLayout(spacerLayout);
		spacerLayout.setHorizontalGroup(
			spacerLayout.createParallelGroup(Alignment.LEADING)
				.addGap(0, 80, Short.MAX_VALUE)
		);
		spacerLayout.setVerticalGroup(
			spacerLayout.createParallelGroup(Alignment.LEADING)
				.addGap(0, 39, Short.MAX_VALUE)
		);

		// Left to right: the spacer, a stretchy gap, the greeting and instruction text, another
		// stretchy gap and the language box. All three components keep their preferred sizes.
		GroupLayout welcomeHeaderLayout = new GroupLayout(welcomeHeaderPanel);
		welcomeHeaderPanel.setLayout(welcomeHeaderLayout);
		welcomeHeaderLayout.setHorizontalGroup(
            welcomeHeaderLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(welcomeHeaderLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(spacerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(welcomeTextPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(welcomeLanguageBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
		);
		// The language box hangs from the top. The spacer and text panel are pushed to the bottom
		// by a top gap of at least 20 pixels that can grow.
		welcomeHeaderLayout.setVerticalGroup(
			welcomeHeaderLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(welcomeHeaderLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(welcomeLanguageBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addGroup(Alignment.TRAILING, welcomeHeaderLayout.createSequentialGroup()
					.addContainerGap(20, Short.MAX_VALUE)
					.addGroup(welcomeHeaderLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(spacerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(welcomeTextPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);

		welcomeContentPanel.setBackground(new Color(255, 255, 255));
		welcomeContentPanel.setOpaque(false);

		categoryRowPanel.setBackground(new Color(255, 255, 255));
		categoryRowPanel.setOpaque(false);

		// Each welcome category tile is a transparent panel with a hand cursor and its own click
		// listener. It holds a large icon above one or two grey bold labels. Its click opens the
		// same category as the matching sidebar button.
		lessonPlanCategoryPanel.setBackground(new Color(255, 255, 255));
		lessonPlanCategoryPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lessonPlanCategoryPanel.setOpaque(false);
		lessonPlanCategoryPanel.addMouseListener(new LessonPlanCategoryClickListener(this));

		lessonPlanIconLabel.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/lesson-plan-icon.png")));

		lessonPlanLabel.setFont(new Font("Arial", 1, 16));
		lessonPlanLabel.setForeground(new Color(102, 102, 102));
		lessonPlanLabel.setText("Lesson plan");

		packsLabel.setFont(new Font("Arial", 1, 16));
		packsLabel.setForeground(new Color(102, 102, 102));
		packsLabel.setText("packs");

		// The icon is flush left. "Lesson plan" is indented one container gap, and "packs" is
		// indented 37 pixels so it sits under the middle of the first line.
		GroupLayout lessonPlanCategoryLayout = new GroupLayout(lessonPlanCategoryPanel);
		lessonPlanCategoryPanel.setLayout(lessonPlanCategoryLayout);
		lessonPlanCategoryLayout.setHorizontalGroup(
			lessonPlanCategoryLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(lessonPlanCategoryLayout.createSequentialGroup()
					.addComponent(lessonPlanIconLabel)
					.addGap(0, 0, Short.MAX_VALUE))
				.addGroup(lessonPlanCategoryLayout.createSequentialGroup()
					.addGroup(lessonPlanCategoryLayout.createParallelGroup(Alignment.LEADING)
						.addGroup(lessonPlanCategoryLayout.createSequentialGroup()
							.addContainerGap()
							.addComponent(lessonPlanLabel))
						.addGroup(lessonPlanCategoryLayout.createSequentialGroup()
							.addGap(37, 37, 37)
							.addComponent(packsLabel)))
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		// The first text line is fixed at 21 pixels high, with 1 pixel between the two lines and
		// nothing below.
		lessonPlanCategoryLayout.setVerticalGroup(
			lessonPlanCategoryLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(lessonPlanCategoryLayout.createSequentialGroup()
					.addComponent(lessonPlanIconLabel)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lessonPlanLabel, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
					.addGap(1, 1, 1)
					.addComponent(packsLabel)
					.addGap(0, 0, 0))
		);

		flashcardsCategoryPanel.setBackground(new Color(255, 255, 255));
		flashcardsCategoryPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		flashcardsCategoryPanel.setOpaque(false);
		flashcardsCategoryPanel.addMouseListener(new FlashcardsCategoryClickListener(this));

		flashcardsIconLabel.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/flashcards-icon.png")));

		flashcardsLabel.setFont(new Font("Arial", 1, 16));
		flashcardsLabel.setForeground(new Color(102, 102, 102));
		flashcardsLabel.setText("Flashcards");

		// The label is indented 18 pixels under the icon and fixed at 27 pixels high. A stretchy
		// gap below takes any extra height.
		GroupLayout flashcardsCategoryLayout = new GroupLayout(flashcardsCategoryPanel);
		flashcardsCategoryPanel.setLayout(flashcardsCategoryLayout);
		flashcardsCategoryLayout.setHorizontalGroup(
			flashcardsCategoryLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(flashcardsCategoryLayout.createSequentialGroup()
					.addComponent(flashcardsIconLabel)
					.addGap(0, 0, Short.MAX_VALUE))
				.addGroup(flashcardsCategoryLayout.createSequentialGroup()
					.addGap(18, 18, 18)
					.addComponent(flashcardsLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		flashcardsCategoryLayout.setVerticalGroup(
			flashcardsCategoryLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(flashcardsCategoryLayout.createSequentialGroup()
					.addComponent(flashcardsIconLabel)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(flashcardsLabel, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		worksheetsCategoryPanel.setBackground(new Color(255, 255, 255));
		worksheetsCategoryPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		worksheetsCategoryPanel.setOpaque(false);
		worksheetsCategoryPanel.addMouseListener(new WorksheetsCategoryClickListener(this));

		worksheetsIconLabel.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/worksheets-icon.png")));

		worksheetsLabel.setFont(new Font("Arial", 1, 16));
		worksheetsLabel.setForeground(new Color(102, 102, 102));
		worksheetsLabel.setText("Worksheets");

		// The label is indented one container gap and fixed at 27 pixels high, directly below the
		// icon.
		GroupLayout worksheetsCategoryLayout = new GroupLayout(worksheetsCategoryPanel);
		worksheetsCategoryPanel.setLayout(worksheetsCategoryLayout);
		worksheetsCategoryLayout.setHorizontalGroup(
			worksheetsCategoryLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(worksheetsCategoryLayout.createSequentialGroup()
					.addComponent(worksheetsIconLabel)
					.addGap(0, 0, Short.MAX_VALUE))
				.addGroup(worksheetsCategoryLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(worksheetsLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		worksheetsCategoryLayout.setVerticalGroup(
			worksheetsCategoryLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(worksheetsCategoryLayout.createSequentialGroup()
					.addComponent(worksheetsIconLabel)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(worksheetsLabel, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE))
		);

		songsCategoryPanel.setBackground(new Color(255, 255, 255));
		songsCategoryPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		songsCategoryPanel.setOpaque(false);
		songsCategoryPanel.addMouseListener(new SongsCategoryClickListener(this));

		songsIconLabel.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/songs-icon.png")));

		songsLabel.setFont(new Font("Arial", 1, 16));
		songsLabel.setForeground(new Color(102, 102, 102));
		songsLabel.setText("Songs");

		songsSubtitleLabel.setFont(new Font("Arial", 1, 12));
		songsSubtitleLabel.setForeground(new Color(102, 102, 102));
		songsSubtitleLabel.setText("MP3s and videos");

		// "Songs" is indented 37 pixels. The smaller subtitle is right-aligned under it in a
		// trailing group, so it ends one container gap from the tile's right edge.
		GroupLayout songsCategoryLayout = new GroupLayout(songsCategoryPanel);
		songsCategoryPanel.setLayout(songsCategoryLayout);
		songsCategoryLayout.setHorizontalGroup(
			songsCategoryLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(songsCategoryLayout.createSequentialGroup()
					.addComponent(songsIconLabel)
					.addGap(0, 0, Short.MAX_VALUE))
				.addGroup(songsCategoryLayout.createSequentialGroup()
					.addGap(37, 37, 37)
					.addComponent(songsLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addGroup(Alignment.TRAILING, songsCategoryLayout.createSequentialGroup()
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(songsSubtitleLabel)
					.addContainerGap())
		);
		songsCategoryLayout.setVerticalGroup(
			songsCategoryLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(songsCategoryLayout.createSequentialGroup()
					.addComponent(songsIconLabel)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(songsLabel, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
					.addGap(1, 1, 1)
					.addComponent(songsSubtitleLabel, GroupLayout.DEFAULT_SIZE, 16, Short.MAX_VALUE)
					.addGap(0, 0, 0))
		);

		readersCategoryPanel.setBackground(new Color(255, 255, 255));
		readersCategoryPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		readersCategoryPanel.setOpaque(false);
		readersCategoryPanel.addMouseListener(new ReadersCategoryClickListener(this));

		readersIconLabel.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/readers-icon.png")));

		readersLabel.setFont(new Font("Arial", 1, 16));
		readersLabel.setForeground(new Color(102, 102, 102));
		readersLabel.setText("Readers");

		readersSubtitleLabel.setFont(new Font("Arial", 1, 12));
		readersSubtitleLabel.setForeground(new Color(102, 102, 102));
		readersSubtitleLabel.setText("Books and videos");

		// The subtitle is indented one container gap and "Readers" 32 pixels, which roughly
		// centers the shorter word over the longer subtitle.
		GroupLayout readersCategoryLayout = new GroupLayout(readersCategoryPanel);
		readersCategoryPanel.setLayout(readersCategoryLayout);
		readersCategoryLayout.setHorizontalGroup(
			readersCategoryLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(readersCategoryLayout.createSequentialGroup()
					.addComponent(readersIconLabel)
					.addGap(0, 0, Short.MAX_VALUE))
				.addGroup(readersCategoryLayout.createSequentialGroup()
					.addGroup(readersCategoryLayout.createParallelGroup(Alignment.LEADING)
						.addGroup(readersCategoryLayout.createSequentialGroup()
							.addContainerGap()
							.addComponent(readersSubtitleLabel))
						.addGroup(readersCategoryLayout.createSequentialGroup()
							.addGap(32, 32, 32)
							.addComponent(readersLabel)))
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		readersCategoryLayout.setVerticalGroup(
			readersCategoryLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(readersCategoryLayout.createSequentialGroup()
					.addComponent(readersIconLabel)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(readersLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
					.addGap(1, 1, 1)
					.addComponent(readersSubtitleLabel, GroupLayout.DEFAULT_SIZE, 16, Short.MAX_VALUE)
					.addGap(0, 0, 0))
		);

		craftsCategoryPanel.setBackground(new Color(255, 255, 255));
		craftsCategoryPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		craftsCategoryPanel.setOpaque(false);
		craftsCategoryPanel.addMouseListener(new CraftsCategoryClickListener(this));

		craftsIconLabel.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/crafts-icon.png")));

		craftsLabel.setFont(new Font("Arial", 1, 16));
		craftsLabel.setForeground(new Color(102, 102, 102));
		craftsLabel.setText("Crafts");

		GroupLayout craftsCategoryLayout = new GroupLayout(craftsCategoryPanel);
		craftsCategoryPanel.setLayout(craftsCategoryLayout);
		// The label is indented 37 pixels and fixed at 27 pixels high, as with the songs title.
		craftsCategoryLayout.setHorizontalGroup(
			craftsCategoryLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(craftsCategoryLayout.createSequentialGroup()
					.addComponent(craftsIconLabel)
					.addGap(0, 0, Short.MAX_VALUE))
				.addGroup(craftsCategoryLayout.createSequentialGroup()
					.addGap(37, 37, 37)
					.addComponent(craftsLabel)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		craftsCategoryLayout.setVerticalGroup(
			craftsCategoryLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(craftsCategoryLayout.createSequentialGroup()
					.addComponent(craftsIconLabel)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(craftsLabel, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE))
		);

		teacherCategoryPanel.setBackground(new Color(255, 255, 255));
		teacherCategoryPanel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		teacherCategoryPanel.setOpaque(false);
		teacherCategoryPanel.addMouseListener(new TeacherResourcesClickListener(this));

		teacherIconLabel.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/teacher-resources-icon.png")));

		teacherTopLabel.setFont(new Font("Arial", 1, 16));
		teacherTopLabel.setForeground(new Color(102, 102, 102));
		teacherTopLabel.setText("Teacher  ");

		teacherBottomLabel.setFont(new Font("Arial", 1, 16));
		teacherBottomLabel.setForeground(new Color(102, 102, 102));
		teacherBottomLabel.setText("resources");

		GroupLayout teacherCategoryLayout = new GroupLayout(teacherCategoryPanel);
		teacherCategoryPanel.setLayout(teacherCategoryLayout);
		// "Teacher" and "resources" share a trailing-aligned group indented 25 pixels, so both
		// lines end at the same right edge. "Teacher" is padded with two spaces, which shifts it
		// left of that edge.
		teacherCategoryLayout.setHorizontalGroup(
			teacherCategoryLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(teacherCategoryLayout.createSequentialGroup()
					.addComponent(teacherIconLabel)
					.addGap(0, 0, Short.MAX_VALUE))
				.addGroup(teacherCategoryLayout.createSequentialGroup()
					.addGap(25, 25, 25)
					.addGroup(teacherCategoryLayout.createParallelGroup(Alignment.TRAILING)
						.addComponent(teacherTopLabel)
						.addComponent(teacherBottomLabel))
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		teacherCategoryLayout.setVerticalGroup(
			teacherCategoryLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(teacherCategoryLayout.createSequentialGroup()
					.addComponent(teacherIconLabel)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(teacherTopLabel, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
					.addGap(0, 0, 0)
					.addComponent(teacherBottomLabel)
					.addGap(0, 0, 0))
		);

		// The seven tiles form a grid of four columns. The vertical groups below fill the first
		// row with lesson plan, flashcards, worksheets and songs. The second row holds readers,
		// crafts and teacher resources under the first three columns. The gaps between columns
		// start at 40, 44 and 44 pixels and can all grow.
		GroupLayout categoryRowLayout = new GroupLayout(categoryRowPanel);
		categoryRowPanel.setLayout(categoryRowLayout);
		categoryRowLayout.setHorizontalGroup(
			categoryRowLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(categoryRowLayout.createSequentialGroup()
					.addGap(0, 0, Short.MAX_VALUE)
					.addGroup(categoryRowLayout.createParallelGroup(Alignment.LEADING, false)
						.addComponent(readersCategoryPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(lessonPlanCategoryPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED, 40, Short.MAX_VALUE)
					.addGroup(categoryRowLayout.createParallelGroup(Alignment.LEADING, false)
						.addComponent(flashcardsCategoryPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(craftsCategoryPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addGap(18, 44, Short.MAX_VALUE)
					.addGroup(categoryRowLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(worksheetsCategoryPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(teacherCategoryPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED, 44, Short.MAX_VALUE)
					.addComponent(songsCategoryPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		);
		// The four first-row tiles share a top edge. At least 18 pixels of growable space
		// separates them from the second row, whose readers and teacher tiles may stretch to equal
		// height.
		categoryRowLayout.setVerticalGroup(
			categoryRowLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(categoryRowLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(categoryRowLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(lessonPlanCategoryPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(songsCategoryPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(flashcardsCategoryPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(worksheetsCategoryPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addGap(18, 18, Short.MAX_VALUE)
					.addGroup(categoryRowLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(craftsCategoryPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGroup(categoryRowLayout.createParallelGroup(Alignment.TRAILING, false)
							.addComponent(teacherCategoryPanel, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(readersCategoryPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
					.addContainerGap())
		);

		// Transparent, so the welcome card's white shows through behind the checkboxes and search
		// box.
		welcomeSearchPanel.setOpaque(false);

		checkboxPanel.setOpaque(false);

		// "All" starts checked and every other category box starts unchecked. Only the text field
		// is read by the search handlers in this class; the checkboxes live on welcomeSearchPanel,
		// which the controller receives.
		allCheckBox.setSelected(true);
		allCheckBox.setText("All");
		// Every checkbox gets the same pair of images: the plain image when unchecked and the
		// selected image when checked. These replace the look-and-feel box.
		allCheckBox.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/checkbox-unchecked.png")));
		allCheckBox.setSelectedIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/checked-checkbox.png")));

		lessonPlansCheckBox.setText("Lesson plans");
		lessonPlansCheckBox.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/checkbox-unchecked.png")));
		lessonPlansCheckBox.setSelectedIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/checked-checkbox.png")));

		flashcardsCheckBox.setText("Flashcards");
		flashcardsCheckBox.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/checkbox-unchecked.png")));
		flashcardsCheckBox.setSelectedIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/checked-checkbox.png")));

		worksheetsCheckBox.setText("Worksheets");
		worksheetsCheckBox.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/checkbox-unchecked.png")));
		worksheetsCheckBox.setSelectedIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/checked-checkbox.png")));

		songsCheckBox.setText("Songs");
		songsCheckBox.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/checkbox-unchecked.png")));
		songsCheckBox.setSelectedIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/checked-checkbox.png")));

		readersCheckBox.setText("Readers");
		readersCheckBox.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/checkbox-unchecked.png")));
		readersCheckBox.setSelectedIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/checked-checkbox.png")));

		craftsCheckBox.setText("Crafts");
		craftsCheckBox.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/checkbox-unchecked.png")));
		craftsCheckBox.setSelectedIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/checked-checkbox.png")));

		// The leading space adds a little extra room before this label compared with the others.
		teacherResourcesCheckBox.setText(" Teacher resources");
		teacherResourcesCheckBox.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/checkbox-unchecked.png")));
		teacherResourcesCheckBox.setSelectedIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/checked-checkbox.png")));

		// The eight checkboxes sit in one row with related gaps. Only the last one may stretch, so
		// it takes up any spare width. GroupLayout adds them to checkboxPanel, and a Swing
		// component has only one parent at a time.
		GroupLayout checkboxLayout = new GroupLayout(checkboxPanel);
		checkboxPanel.setLayout(checkboxLayout);
		checkboxLayout.setHorizontalGroup(
			checkboxLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(checkboxLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(allCheckBox)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lessonPlansCheckBox)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(flashcardsCheckBox)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(worksheetsCheckBox)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(songsCheckBox)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(readersCheckBox)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(craftsCheckBox)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(teacherResourcesCheckBox, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addContainerGap())
		);
		// The checkboxes line up on a common text baseline, and a stretchy gap below keeps the row
		// at the top of its panel.
		checkboxLayout.setVerticalGroup(
			checkboxLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(checkboxLayout.createSequentialGroup()
					.addGap(0, 0, 0)
					.addGroup(checkboxLayout.createParallelGroup(Alignment.BASELINE)
						.addComponent(allCheckBox)
						.addComponent(lessonPlansCheckBox)
						.addComponent(flashcardsCheckBox)
						.addComponent(worksheetsCheckBox)
						.addComponent(songsCheckBox)
						.addComponent(readersCheckBox)
						.addComponent(craftsCheckBox)
						.addComponent(teacherResourcesCheckBox))
					.addGap(0, 0, Short.MAX_VALUE))
		);

		// A white box with a grey line border. The text field inside it has no border of its own,
		// so the icon and field look like a single input.
		welcomeSearchBox.setBackground(new Color(255, 255, 255));
		welcomeSearchBox.setBorder(BorderFactory.createLineBorder(new Color(153, 153, 153)));

		welcomeSearchIcon.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/search.png")));
		welcomeSearchIcon.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// Clicking the magnifier icon runs the same search as pressing Enter in the field. Both
		// paths end in searchFromHeader.
		welcomeSearchIcon.addMouseListener(new WelcomeSearchIconClickListener(this));

		welcomeSearchField.setFont(new Font("Arial", 1, 12));
		welcomeSearchField.setForeground(new Color(102, 102, 102));
		welcomeSearchField.setBorder(null);
		// A JTextField fires its ActionListener when Enter is pressed inside it, which starts the
		// welcome-page search.
		welcomeSearchField.addActionListener(new WelcomeSearchActionListener(this));

		GroupLayout welcomeSearchBoxLayout = new GroupLayout(welcomeSearchBox);
		welcomeSearchBox.setLayout(welcomeSearchBoxLayout);
		welcomeSearchBoxLayout.setHorizontalGroup(
			welcomeSearchBoxLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(welcomeSearchBoxLayout.createSequentialGroup()
					.addComponent(welcomeSearchIcon)
					.addGap(0, 0, 0)
					.addComponent(welcomeSearchField))
		);
		welcomeSearchBoxLayout.setVerticalGroup(
			welcomeSearchBoxLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(welcomeSearchBoxLayout.createSequentialGroup()
					.addGroup(welcomeSearchBoxLayout.createParallelGroup(Alignment.TRAILING, false)
						.addComponent(welcomeSearchField)
						.addComponent(welcomeSearchIcon, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addGap(0, 0, Short.MAX_VALUE))
		);

		// The search box sits directly above the checkbox row with no gap, and both stretch to the
		// panel's width.
		GroupLayout welcomeSearchPanelLayout = new GroupLayout(welcomeSearchPanel);
		welcomeSearchPanel.setLayout(welcomeSearchPanelLayout);
		welcomeSearchPanelLayout.setHorizontalGroup(
			welcomeSearchPanelLayout.createParallelGroup(Alignment.LEADING)
				.addComponent(checkboxPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(welcomeSearchBox, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		welcomeSearchPanelLayout.setVerticalGroup(
			welcomeSearchPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, welcomeSearchPanelLayout.createSequentialGroup()
					.addComponent(welcomeSearchBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(0, 0, 0)
					.addComponent(checkboxPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		);

		searchHintLabel.setFont(new Font("Arial", 0, 12));
		searchHintLabel.setText("or search here");

		// The tile grid, the "or search here" hint and the search panel share one column. The hint
		// is indented 280 pixels inside it. Container gaps of 115 and 116 pixels on either side
		// can both grow, which keeps the column roughly centered.
		GroupLayout welcomeContentLayout = new GroupLayout(welcomeContentPanel);
		welcomeContentPanel.setLayout(welcomeContentLayout);
		welcomeContentLayout.setHorizontalGroup(
			welcomeContentLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(welcomeContentLayout.createSequentialGroup()
					.addContainerGap(115, Short.MAX_VALUE)
					.addGroup(welcomeContentLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(categoryRowPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(welcomeSearchPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGroup(welcomeContentLayout.createSequentialGroup()
							.addGap(280, 280, 280)
							.addComponent(searchHintLabel)))
					.addContainerGap(116, Short.MAX_VALUE))
		);
		// The column is stacked top-down: tiles, hint, search panel, then a bottom gap of at least
		// 75 pixels that can grow.
		welcomeContentLayout.setVerticalGroup(
			welcomeContentLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(welcomeContentLayout.createSequentialGroup()
					.addComponent(categoryRowPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(searchHintLabel)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(welcomeSearchPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(75, Short.MAX_VALUE))
		);

		// The header row keeps its preferred height and the content panel below takes all
		// remaining height.
		GroupLayout welcomeCardLayout = new GroupLayout(welcomeCardPanel);
		welcomeCardPanel.setLayout(welcomeCardLayout);
		welcomeCardLayout.setHorizontalGroup(
			welcomeCardLayout.createParallelGroup(Alignment.LEADING)
				.addComponent(welcomeHeaderPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(welcomeContentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		welcomeCardLayout.setVerticalGroup(
			welcomeCardLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(welcomeCardLayout.createSequentialGroup()
					.addComponent(welcomeHeaderPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(0, 0, 0)
					.addComponent(welcomeContentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		// Added first, so CardLayout shows the welcome card when the window opens.
		cardPanel.add(welcomeCardPanel, "welcomeCard");

        fileManagerPanel.setBackground(new Color(255, 255, 255));

		filterPanel.setBackground(new Color(255, 255, 255));
		filterPanel.setOpaque(false);

		lessonPlanHintLabel.setFont(new Font("Arial", 1, 14));
		lessonPlanHintLabel.setForeground(new Color(102, 102, 102));
		lessonPlanHintLabel.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/lesson-plan-small-icon.png")));
		// HTML text splits the hint over two lines next to its small icon.
		lessonPlanHintLabel.setText("<html>Lesson plan<br> packs<html>");

		// The file manager view has its own language box. It uses the same model factory and
		// tooltip as the welcome box but its own listener.
		fileManagerLanguageBox.setModel(LanguageComboBox.createLanguageModel());
		fileManagerLanguageBox.setToolTipText("Click to change materials to American English / British English");
		fileManagerLanguageBox.addItemListener(new LanguageItemListener(this));

		fileSearchBox.setBackground(new Color(255, 255, 255));
		fileSearchBox.setBorder(BorderFactory.createLineBorder(new Color(153, 153, 153)));

		fileSearchIcon.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/search.png")));
		fileSearchIcon.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// As on the welcome page, the icon click and Enter in the field both lead to one search
		// method, here searchFromFileList.
		fileSearchIcon.addMouseListener(new FileSearchIconClickListener(this));

		fileSearchField.setFont(new Font("Arial", 1, 12));
		fileSearchField.setForeground(new Color(102, 102, 102));
		fileSearchField.setBorder(null);
		fileSearchField.addActionListener(new FileSearchActionListener(this));

		GroupLayout fileSearchBoxLayout = new GroupLayout(fileSearchBox);
		fileSearchBox.setLayout(fileSearchBoxLayout);
		// The field prefers 253 pixels of width and may grow, giving the search box a usable
		// default width.
		fileSearchBoxLayout.setHorizontalGroup(
			fileSearchBoxLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(fileSearchBoxLayout.createSequentialGroup()
					.addComponent(fileSearchIcon)
					.addGap(0, 0, 0)
					.addComponent(fileSearchField, GroupLayout.DEFAULT_SIZE, 253, Short.MAX_VALUE))
		);
		fileSearchBoxLayout.setVerticalGroup(
			fileSearchBoxLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(fileSearchBoxLayout.createSequentialGroup()
					.addGroup(fileSearchBoxLayout.createParallelGroup(Alignment.TRAILING, false)
						.addComponent(fileSearchField)
						.addComponent(fileSearchIcon, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addGap(0, 0, Short.MAX_VALUE))
		);

		GroupLayout filterPanelLayout = new GroupLayout(filterPanel);
		filterPanel.setLayout(filterPanelLayout);
		// The lesson plan hint sits at the left. A stretchy gap pushes the search box and the
		// language box, 18 pixels apart, to the right edge.
		filterPanelLayout.setHorizontalGroup(
			filterPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(filterPanelLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(lessonPlanHintLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(fileSearchBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(18, 18, 18)
					.addComponent(fileManagerLanguageBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addContainerGap())
		);
		filterPanelLayout.setVerticalGroup(
			filterPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(filterPanelLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(filterPanelLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(fileSearchBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(fileManagerLanguageBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(lessonPlanHintLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

        viewToggleRowPanel.setBackground(new Color(255, 255, 255));
        viewToggleRowPanel.setOpaque(false);

        listViewToggleLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        listViewToggleLabel.setIcon(new ImageIcon(getClass().getResource("/gui/filemanager/icons/list-view-toggle-icon.png")));
        listViewToggleLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Clicking this icon switches between the list and grid file views through the controller.
        listViewToggleLabel.addMouseListener(new ViewToggleClickListener(this));

		fileViewToggle.setOpaque(false);

		GroupLayout viewToggleRowLayout = new GroupLayout(viewToggleRowPanel);
		viewToggleRowPanel.setLayout(viewToggleRowLayout);
		// fileViewToggle takes all free width and the list-view icon keeps its size at the right.
		viewToggleRowLayout.setHorizontalGroup(
			viewToggleRowLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(viewToggleRowLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(fileViewToggle, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(listViewToggleLabel)
					.addContainerGap())
		);
		viewToggleRowLayout.setVerticalGroup(
			viewToggleRowLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, viewToggleRowLayout.createSequentialGroup()
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addGroup(viewToggleRowLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(fileViewToggle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(listViewToggleLabel))
					.addContainerGap())
		);

        fileViewPanel.setBackground(new Color(255, 255, 255));
        fileViewPanel.setOpaque(false);

        viewCardsPanel.setBackground(new Color(255, 255, 255));
        viewCardsPanel.setOpaque(false);
        // A second CardLayout holds the table, the grid and the two empty-result panels. The card
        // added first, the table, is visible until other code switches cards by name.
        viewCardsPanel.setLayout(new CardLayout());

        tableScrollPane.setBackground(new Color(255, 255, 255));
        // A line border 0 pixels thick, so the scroll pane draws no visible edge. The same is done
        // for the grid's scroll pane.
        tableScrollPane.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 0));
        // The table never scrolls sideways, so its columns always fit the visible width.
        tableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        tableScrollPane.setOpaque(false);

        // With auto row sorting on, setting the model on the next line installs a fresh
        // TableRowSorter. Clicking a header then sorts the rows. After sorting, view row numbers
        // differ from model row numbers, and convertRowIndexToModel maps one to the other.
        filesTable.setAutoCreateRowSorter(true);
        filesTable.setModel(filesTable.createModel());
        filesTable.configureColumns();
        // Dragging a column border gives or takes width only from the column to its right, so the
        // table's total width stays the same.
        filesTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        // The table stretches to fill the viewport even with few rows. The space below the last
        // row is part of the table, not the scroll pane.
        filesTable.setFillsViewportHeight(true);
        filesTable.setGridColor(new Color(223, 239, 255));
        tableScrollPane.setViewportView(filesTable);

        // This card name, like the three added after it, must match the name used to switch
        // viewCardsPanel.
        viewCardsPanel.add(tableScrollPane, "listViewCard");

        gridScrollPane.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 0));
        gridScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        gridScrollPane.setOpaque(false);

        // The grid is a JList whose model and cell renderer both come from FileList's own factory
        // methods.
        filesGrid.setModel((filesGrid).createModel());
        filesGrid.setCellRenderer((filesGrid).createRenderer());
        // A non-null tooltip, even an empty one, registers the list with ToolTipManager. That lets
        // JList ask each cell's renderer for its own tooltip as the pointer moves.
        filesGrid.setToolTipText("");
        // Cells flow left to right and wrap onto new rows, so the list reads as a grid of tiles
        // instead of a single column.
        filesGrid.setLayoutOrientation(JList.HORIZONTAL_WRAP);
        (filesGrid).configure();
        gridScrollPane.setViewportView(filesGrid);

        viewCardsPanel.add(gridScrollPane, "gridViewCard");

        noFilesPanel.setBackground(new Color(255, 255, 255));
        noFilesPanel.setOpaque(false);
        // Both empty-result panels prefer 450x400 pixels, which keeps the view card area from
        // shrinking when they are shown.
        noFilesPanel.setPreferredSize(new Dimension(450, 400));

        noFilesLabel.setFont(new Font("Arial", 1, 18));
        noFilesLabel.setForeground(new Color(153, 153, 153));
        // HTML lets the two-line message be centered as a block inside one label.
        noFilesLabel.setText("<html><div style='text-align: center;'>No files found<br>Connect to the internet to download files from Bright Lessons</div></html>");
        noFilesLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));

        GroupLayout noFilesLayout = new GroupLayout(noFilesPanel);
        noFilesPanel.setLayout(noFilesLayout);
        // The label prefers 192 pixels of space on each side, and both gaps can grow equally, so
        // it stays centered horizontally. It sits 141 pixels from the top.
        noFilesLayout.setHorizontalGroup(
                noFilesLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(noFilesLayout.createSequentialGroup()
                                .addContainerGap(192, Short.MAX_VALUE)
                                .addComponent(noFilesLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(192, Short.MAX_VALUE))
        );
        noFilesLayout.setVerticalGroup(
                noFilesLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(noFilesLayout.createSequentialGroup()
                                .addGap(141, 141, 141)
                                .addComponent(noFilesLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(352, Short.MAX_VALUE))
        );

        viewCardsPanel.add(noFilesPanel, "noFilesViewCard"); // NOI18N

        // Second empty-result card, used when no files match but the program is not asking the
        // user to connect. Its label carries only the short message and the default cursor.
        noFilesOnlinePanel.setBackground(new Color(255, 255, 255));
        noFilesOnlinePanel.setOpaque(false);
        noFilesOnlinePanel.setPreferredSize(new Dimension(450, 400));

        noFilesOnlineLabel.setFont(new Font("Arial", 1, 18));
        noFilesOnlineLabel.setForeground(new Color(153, 153, 153));
        noFilesOnlineLabel.setText("No files found");
        noFilesOnlineLabel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        GroupLayout noFilesOnlineLayout = new GroupLayout(noFilesOnlinePanel);
        noFilesOnlinePanel.setLayout(noFilesOnlineLayout);
        // Side gaps that prefer 361 pixels and grow equally keep the shorter message centered, 141
        // pixels from the top as on the other empty card.
        noFilesOnlineLayout.setHorizontalGroup(
                noFilesOnlineLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(noFilesOnlineLayout.createSequentialGroup()
                                .addContainerGap(361, Short.MAX_VALUE)
                                .addComponent(noFilesOnlineLabel)
                                .addContainerGap(361, Short.MAX_VALUE))
        );
        noFilesOnlineLayout.setVerticalGroup(
                noFilesOnlineLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(noFilesOnlineLayout.createSequentialGroup()
                                .addGap(141, 141, 141)
                                .addComponent(noFilesOnlineLabel)
                                .addContainerGap(374, Short.MAX_VALUE))
        );

        viewCardsPanel.add(noFilesOnlinePanel, "noFilesOnlineViewCard"); // NOI18N

        GroupLayout fileViewLayout = new GroupLayout(fileViewPanel);
        fileViewPanel.setLayout(fileViewLayout);
        // The view cards prefer 843x537 pixels, inset by container gaps at the sides and flush top
        // and bottom.
        fileViewLayout.setHorizontalGroup(
                fileViewLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(fileViewLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(viewCardsPanel, GroupLayout.DEFAULT_SIZE, 843, Short.MAX_VALUE)
                                .addContainerGap())
        );
        fileViewLayout.setVerticalGroup(
                fileViewLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(fileViewLayout.createSequentialGroup()
                                .addGap(0, 0, 0)
                                .addComponent(viewCardsPanel, GroupLayout.DEFAULT_SIZE, 537, Short.MAX_VALUE)
                                .addGap(0, 0, 0))
        );

        GroupLayout fileManagerLayout = new GroupLayout(fileManagerPanel);
        fileManagerPanel.setLayout(fileManagerLayout);
        // The filter row, the view toggle row and the view cards stack vertically at full width.
        // Only the view card area grows when the window gets taller.
        fileManagerLayout.setHorizontalGroup(
                fileManagerLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(filterPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(viewToggleRowPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(fileViewPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        fileManagerLayout.setVerticalGroup(
                fileManagerLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(fileManagerLayout.createSequentialGroup()
                                .addComponent(filterPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(viewToggleRowPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(fileViewPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

		// Added after the welcome card, so the file manager and lesson pack panel stay hidden
		// until code shows them by name.
		cardPanel.add(fileManagerPanel, "fileManager");
		cardPanel.add(categoriesPanel, "categoriesContainerCard");

		GroupLayout mainLayout = new GroupLayout(mainPanel);
		mainPanel.setLayout(mainLayout);
		// The header stretches across, and the window controls keep their preferred width on its
		// right. The card panel spans the full width below both.
		mainLayout.setHorizontalGroup(
			mainLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(mainLayout.createSequentialGroup()
					.addComponent(headerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addGap(0, 0, 0)
					.addComponent(windowControlsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addComponent(cardPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		// The header and window controls share one height and sit directly on the card panel. The
		// card panel prefers 662 pixels of height and takes any extra.
		mainLayout.setVerticalGroup(
			mainLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(mainLayout.createSequentialGroup()
					.addGroup(mainLayout.createParallelGroup(Alignment.LEADING, false)
						.addComponent(windowControlsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(headerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addGap(0, 0, 0)
					.addComponent(cardPanel, GroupLayout.PREFERRED_SIZE, 662, Short.MAX_VALUE)
					.addGap(0, 0, 0))
		);

		GroupLayout centerLayout = new GroupLayout(centerPanel);
		centerPanel.setLayout(centerLayout);
		// The sidebar keeps its preferred width and mainPanel takes the rest. Vertically both fill
		// the full height.
		centerLayout.setHorizontalGroup(
			centerLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(centerLayout.createSequentialGroup()
					.addComponent(sidebarPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(0, 0, 0)
					.addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		centerLayout.setVerticalGroup(
			centerLayout.createParallelGroup(Alignment.LEADING)
				.addComponent(sidebarPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);

		// centerPanel fills the middle of rootPanel's BorderLayout and the footer is added at the
		// bottom.
		rootPanel.add(centerPanel, BorderLayout.CENTER);

		centerLayout.setAutoCreateGaps(true);

		footerPanel.setBackground(new Color(255, 102, 0));

		copyrightLabel.setForeground(new Color(255, 255, 255));
		copyrightLabel.setText("\u00A9 BrightLessons.example | Sample Learning Co. All Rights Reserved.");

		GroupLayout footerLayout = new GroupLayout(footerPanel);
		footerPanel.setLayout(footerLayout);
		footerLayout.setHorizontalGroup(
			footerLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(footerLayout.createSequentialGroup()
					.addContainerGap(377, Short.MAX_VALUE)
					.addComponent(copyrightLabel)
					.addContainerGap(378, Short.MAX_VALUE))
		);
		footerLayout.setVerticalGroup(
			footerLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, footerLayout.createSequentialGroup()
					.addGap(0, 0, Short.MAX_VALUE)
					.addComponent(copyrightLabel))
		);

		rootPanel.add(footerPanel, BorderLayout.PAGE_END);

		// rootPanel, with its orange border, fills the whole content pane in both directions.
		GroupLayout rootLayout = new GroupLayout(getContentPane());
		getContentPane().setLayout(rootLayout);
		rootLayout.setHorizontalGroup(
			rootLayout.createParallelGroup(Alignment.LEADING)
				.addComponent(rootPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		rootLayout.setVerticalGroup(
			rootLayout.createParallelGroup(Alignment.LEADING)
				.addComponent(rootPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);

		// Sizes the frame to the preferred sizes of everything above and makes it displayable. The
		// constructor then centers it and may resize it from settings.
		pack();
	}

	/**
	 * Points to the checkbox owned by welcomeSearchPanel, not a separate one. Styling it in
	 * initComponents changes that panel's checkbox.
	 */
	private JCheckBox allCheckBox;
	private LessonPackPanel categoriesPanel;
	private JPanel welcomeContentPanel;
	private JPanel mainPanel;
	private JLabel listViewToggleLabel;
	private JPanel clearDataPanel;
	private JLabel instructionLabel;
	private JLabel closeLabel;
	private JPanel contactUsPanel;
	private JPanel cardPanel;
	private JLabel copyrightLabel;
    /**
     * Declared as JComboBox<Object> but created as a LanguageComboBox. The language enum values
     * are stored as plain objects, and the constructor selects one by value.
     */
    private JComboBox<Object> fileManagerLanguageBox;
    private JComboBox<Object> welcomeLanguageBox;
	private JPanel craftsCategoryPanel;
	private JCheckBox craftsCheckBox;
	private JPanel craftsButtonPanel;
	private JPanel footerPanel;
	private JLabel dividerLabel;
	private JPanel dividerPanel;
	private JLabel noFilesLabel;
    private JLabel noFilesOnlineLabel;
    private JPanel noFilesOnlinePanel;
    private JPanel noFilesPanel;
	private JPanel categoryRowPanel;
	private JPanel fileViewPanel;
	private JLabel membershipLabel;
	private JPanel extendMembershipPanel;
	private JPanel filterPanel;
	private JLabel lessonPlanHintLabel;
	private JPanel fileManagerPanel;
	private FileManagerPanel fileViewToggle;
	private JPanel viewToggleRowPanel;
	private JPanel viewCardsPanel;
	private JPanel flashcardsCategoryPanel;
	private JCheckBox flashcardsCheckBox;
	private JPanel flashcardsButtonPanel;
	private FileList filesGrid;
	private JScrollPane gridScrollPane;
	private JPanel helpButtonPanel;
	private JLabel loggedInLabel;
	private JLabel packsLabel;
	private JLabel readersIconLabel;
	private JLabel readersLabel;
	private JLabel readersSubtitleLabel;
	private JLabel flashcardsIconLabel;
	private JLabel flashcardsLabel;
	private JLabel searchHintLabel;
	private JLabel craftsIconLabel;
	private JLabel craftsLabel;
	private JLabel worksheetsIconLabel;
	private JLabel worksheetsLabel;
	private JLabel songsIconLabel;
	private JLabel songsLabel;
	private JLabel songsSubtitleLabel;
	private JLabel teacherIconLabel;
	private JLabel loadingLogoLabel;
	private JLabel teacherTopLabel;
	private JLabel teacherBottomLabel;
	private JLabel loadingTextLabel;
	private JLabel lessonPlanIconLabel;
	private JLabel lessonPlanLabel;
	private JPanel loadingPanel;
	private JPanel welcomeTextPanel;
	private JPanel sidebarPanel;
	private JPanel lessonPlanCategoryPanel;
	private JCheckBox lessonPlansCheckBox;
	private JLabel lessonPlansButtonLabel;
	private JLabel newResourcesButtonLabel;
	private JLabel helpButtonLabel;
	private JLabel extendMembershipLabel;
	private JLabel contactUsLabel;
	private JLabel clearDataLabel;
	private JLabel flashcardsButtonLabel;
	private JLabel worksheetsButtonLabel;
	private JLabel songsButtonLabel;
	private JLabel readersButtonLabel;
	private JLabel craftsButtonLabel;
	private JLabel teacherButtonLabel;
	private JPanel lessonPlansButtonPanel;
	private JScrollPane tableScrollPane;
	private FileTable filesTable;
	/**
	 * The same dialog object that sharedLoadingDialog exposes to other code.
	 */
	private JDialog loadingDialog;
	private JLabel logOutLabel;
	private JLabel logoLabel;
	private JPanel rootPanel;
	/**
	 * Left package-private, unlike the other components, so other classes in this package can
	 * change its icon directly.
	 */
	JLabel maximizeLabel;
	private JLabel minimizeLabel;
	private JPanel newResourcesButtonPanel;
	private JPanel readersCategoryPanel;
	private JCheckBox readersCheckBox;
	private JPanel readersButtonPanel;
	private JPanel checkboxPanel;
	/**
	 * Supplies the checkboxes, search icon and search field that initComponents places in this
	 * frame's own panels.
	 */
	private SettingsPanel welcomeSearchPanel;
    private JPanel fileSearchBox;
    private JTextField fileSearchField;
    private JLabel fileSearchIcon;
	private JLabel welcomeSearchIcon;
	private JPanel welcomeSearchBox;
	/**
	 * The search panel's own field, read by searchFromHeader.
	 */
	private JTextField welcomeSearchField;
	private JPanel centerPanel;
	private JPanel songsCategoryPanel;
	private JCheckBox songsCheckBox;
	private JPanel songsButtonPanel;
	private JPanel teacherCategoryPanel;
	private JCheckBox teacherResourcesCheckBox;
	private JPanel teacherButtonPanel;
	private JPanel spacerPanel;
	private JPanel welcomeHeaderPanel;
	private JLabel welcomeLabel;
	private JPanel welcomeCardPanel;
	private JPanel windowControlsPanel;
	private JLabel titleLabel;
	private JPanel headerPanel;
	private JPanel worksheetsCategoryPanel;
	private JCheckBox worksheetsCheckBox;
	private JPanel worksheetsButtonPanel;

	/**
	 * Passes the raw text of the welcome-page field, which may be empty, to the controller; what
	 * an empty query does is left to the controller. Only the text is passed here, not the
	 * checkbox states.
	 */
	final void searchFromHeader() {
		String query = welcomeSearchField.getText();
		controller.search(query);
	}

	/**
	 * Same as searchFromHeader but reads the file manager's field, so each page searches with its
	 * own text.
	 */
	final void searchFromFileList() {
		String query = fileSearchField.getText();
		controller.search(query);
	}

	/**
	 * Moves the window so the press point stays under the mouse. The window only moves when the
	 * press was near the top of centerPanel, since the frame has no title bar to drag.
	 */
	void onCenterPanelDragged(MouseEvent event) {
		// Only drag the window when the press started near its top edge
		if (dragOffsetY < 100) {
			// Press at (300, 40) in centerPanel, then drag to screen point (900, 500): the window
			// moves to (600, 460). A press at y = 150 fails the test above, so dragging from there
			// leaves the window in place.
			setLocation(event.getXOnScreen() - dragOffsetX, event.getYOnScreen() - dragOffsetY);
		}
	}

	/**
	 * Stores where the press landed, relative to centerPanel. This offset drives every following
	 * drag event until the next press.
	 */
	void onCenterPanelPressed(MouseEvent event) {
		dragOffsetX = event.getX();
		dragOffsetY = event.getY();
	}

	/**
	 * Shows the welcome card again through the controller.
	 */
	void onLogoClicked(MouseEvent event) {
		controller.showWelcome();
	}

	/**
	 * The sidebar buttons call the controller's static openCategory, so they need no controller
	 * instance. Each one gives the same result as the matching welcome tile handler further down.
	 */
	void onLessonPlansButtonClicked(MouseEvent event) {
		FileManagerController.openCategory(CategoryType.LESSON_PLANS);
	}

	void onFlashcardsButtonClicked(MouseEvent event) {
		FileManagerController.openCategory(CategoryType.FLASHCARDS);
	}

	void onWorksheetsButtonClicked(MouseEvent event) {
		FileManagerController.openCategory(CategoryType.WORKSHEETS);
	}

	void onSongsButtonClicked(MouseEvent event) {
		FileManagerController.openCategory(CategoryType.SONGS);
	}

	void onReadersButtonClicked(MouseEvent event) {
		FileManagerController.openCategory(CategoryType.READERS);
	}

	void onCraftsButtonClicked(MouseEvent event) {
		FileManagerController.openCategory(CategoryType.CRAFTS);
	}

	void onTeacherButtonClicked(MouseEvent event) {
		FileManagerController.openCategory(CategoryType.TEACHER_RESOURCES);
	}

	/**
	 * Unlike the category buttons, this goes through the controller instance.
	 */
	void onNewResourcesClicked(MouseEvent event) {
		controller.showNewResources();
	}

	/**
	 * When offline, a message box says so and nothing else happens. A null parent centers the
	 * message box on the screen instead of on this frame.
	 */
	void onHelpClicked(MouseEvent event) {
		if (!FileManagerController.isOnline()) {
			JOptionPane.showMessageDialog(null, "You are currently offline.  Please go online to access this item.",
					"No connection", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		try {
			// The check short-circuits, so getDesktop, which throws when the desktop API is
			// unsupported, is called only when isDesktopSupported is true. If browsing is
			// unavailable, the thrown IOException sends control to the same catch block that
			// handles a failed browse.
			if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				throw new IOException("Intentional throw");
			}
			// new URL can throw MalformedURLException, a subclass of IOException, and toURI can
			// throw URISyntaxException. Both land in the catch below, which shows the address as
			// text instead.
			Desktop.getDesktop().browse(new URL("https://www.brightlessons.example/Desktop-app.htm").toURI());
		} catch (URISyntaxException | IOException e) {
			// No browser available: show the address instead
			JOptionPane.showMessageDialog(null,
					"For help & information visit: https://www.brightlessons.example/Desktop-app.htm", "Help & Information",
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Same offline check and browser-or-message fallback as onHelpClicked, but for the renewal
	 * page.
	 */
	void onExtendMembershipClicked(MouseEvent event) {
		if (!FileManagerController.isOnline()) {
			JOptionPane.showMessageDialog(null, "You are currently offline.  Please go online to access this item.",
					"No connection", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		try {
			if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				throw new IOException("Intentional throw");
			}
			Desktop.getDesktop().browse(new URL("https://www.brightlessons.example/renew_membership.htm").toURI());
		} catch (URISyntaxException | IOException e) {
			JOptionPane.showMessageDialog(null, "To renew visit: https://www.brightlessons.example/renew_membership.htm",
					"Renew Memership", JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Same offline check and browser-or-message fallback as onHelpClicked, but for the contact
	 * page.
	 */
	void onContactUsClicked(MouseEvent event) {
		if (!FileManagerController.isOnline()) {
			JOptionPane.showMessageDialog(null, "You are currently offline.  Please go online to access this item.",
					"No connection", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		try {
			if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				throw new IOException("Intentional throw");
			}
			Desktop.getDesktop().browse(new URL("https://www.brightlessons.example/contact.htm").toURI());
		} catch (URISyntaxException | IOException e) {
			JOptionPane.showMessageDialog(null, "To contact us visit: https://www.brightlessons.example/contact.htm",
					"Contact Us", JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Calls the controller's static clearData directly; this handler asks for no confirmation.
	 */
	void onClearDataClicked(MouseEvent event) {
		FileManagerController.clearData();
	}

	/**
	 * Logging out is left entirely to the controller.
	 */
	void onLogOutClicked(MouseEvent event) {
		controller.logOut();
	}

	void onCloseClicked(MouseEvent event) {
		// Remember the normal window size before closing
		if (!SettingsStore.getInstance().isFullScreen()) {
			SettingsStore.getInstance().setWindowSize(getSize());
		}
		// Closing is done through the controller, after the size has been saved.
		controller.closeWindow();
	}

	/**
	 * Toggles full screen. On restore, macOS leaves the maximized state, while other systems go
	 * back to the saved size and re-center. The flag is cleared and the maximize icon comes back.
	 * Going full screen saves the current size first, then maximizes, sets the flag and shows the
	 * restore icon.
	 */
	void onMaximizeClicked(MouseEvent event) {
		if (SettingsStore.getInstance().isFullScreen()) {
			if (OsDetector.getOs() == OSType.MACOS) {
				setExtendedState(NORMAL);
			} else {
				// Uses the size that the branch below saved when going full screen. The window is
				// re-centered because the full-screen size put its corner at (0, 0).
				setSize(SettingsStore.getInstance().getWindowSize());
				setLocationRelativeTo(null);
			}
			maximizeLabel.setIcon(IconPaths.loadIcon("/gui/icons/maximize-white.png"));
			SettingsStore.getInstance().setFullScreen(false);
			return;
		}
		// The size must be saved before maximizing. After the resize, getSize would return the
		// full-screen size and restoring would not shrink the window.
		SettingsStore.getInstance().setWindowSize(getSize());
		if (OsDetector.getOs() == OSType.MACOS) {
			setExtendedState(MAXIMIZED_BOTH);
		} else {
			// Away from macOS, "maximized" means the frame at (0, 0) filling the screen area
			// outside taskbars and docks, as in the constructor.
			setLocation(new Point(0, 0));
			setSize(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().getSize());
		}
		SettingsStore.getInstance().setFullScreen(true);
		maximizeLabel.setIcon(IconPaths.loadIcon("/gui/icons/restore-white.png"));
	}

	/**
	 * Frame.setState(ICONIFIED) minimizes the window, standing in for the minimize button the
	 * missing title bar would have had.
	 */
	void onMinimizeClicked(MouseEvent event) {
		setState(ICONIFIED);
	}

	/**
	 * Passes the raw event to LanguageComboBox.syncLanguage. A JComboBox fires one DESELECTED and
	 * one SELECTED item event per change, and both arrive here.
	 */
	void onWelcomeLanguageChanged(ItemEvent event) {
		LanguageComboBox.syncLanguage(event);
	}

	/**
	 * The welcome tiles call the same static openCategory as the sidebar buttons, so each tile and
	 * its sidebar button behave alike.
	 */
	void onLessonPlanCategoryClicked(MouseEvent event) {
		FileManagerController.openCategory(CategoryType.LESSON_PLANS);
	}

	void onFlashcardsCategoryClicked(MouseEvent event) {
		FileManagerController.openCategory(CategoryType.FLASHCARDS);
	}

	void onWorksheetsCategoryClicked(MouseEvent event) {
		FileManagerController.openCategory(CategoryType.WORKSHEETS);
	}

	void onSongsCategoryClicked(MouseEvent event) {
		FileManagerController.openCategory(CategoryType.SONGS);
	}

	void onReadersCategoryClicked(MouseEvent event) {
		FileManagerController.openCategory(CategoryType.READERS);
	}

	void onCraftsCategoryClicked(MouseEvent event) {
		FileManagerController.openCategory(CategoryType.CRAFTS);
	}

	void onTeacherCategoryClicked(MouseEvent event) {
		FileManagerController.openCategory(CategoryType.TEACHER_RESOURCES);
	}

	/**
	 * The icon click and the Enter key both end in searchFromHeader, so the two ways to search
	 * never behave differently.
	 */
	void onWelcomeSearchIconClicked(MouseEvent event) {
		searchFromHeader();
	}

	void onWelcomeSearchAction(ActionEvent event) {
		searchFromHeader();
	}

	/**
	 * The file manager's language box goes through the same syncLanguage call as the welcome box,
	 * with its own event.
	 */
	void onFileManagerLanguageChanged(ItemEvent event) {
		LanguageComboBox.syncLanguage(event);
	}

	/**
	 * The icon click and the Enter key both end in searchFromFileList.
	 */
	void onFileSearchIconClicked(MouseEvent event) {
		searchFromFileList();
	}

	void onFileSearchAction(ActionEvent event) {
		searchFromFileList();
	}

	/**
	 * Switching between the list and grid views, and so which view card is shown, is done by the
	 * controller.
	 */
	void onViewToggleClicked(MouseEvent event) {
		controller.toggleViewType();
	}
}
