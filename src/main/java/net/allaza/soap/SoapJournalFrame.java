/*
 * Builds and runs the main window of a journal whose dated entries each hold a verse or topic, a
 * title and four text sections, listed in a sortable read-only table. loadEntries reads the
 * entries from Database into the entries vector and copies the date, verse and title of each into
 * a table model shown through a TableSorter. Selecting a row makes valueChanged find the matching
 * Entry, load it into the form and record editIndex and selectedRow, which the Delete and Save
 * handlers later rely on. setEditMode switches between browsing (table shown, fields read-only)
 * and editing (table removed, Save and Cancel shown), and the New, Edit, Save, Cancel and Delete
 * handlers keep the entries vector and the table model in step. Entries are written back to the
 * database on Exit or when the window closes.
 */
package net.allaza.soap;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Date;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * The main class for the SOAP Journal program. The implementation of nearly
 * the entire user interface is handled from this class using it's constructor.
 */
public final class SoapJournalFrame extends JFrame implements ListSelectionListener {
    /**
     * Style constants applied to the headings, title, buttons and text areas built in the
     * constructor.
     */
    public static final Font headingFont = new Font("Monospaced", Font.BOLD, 16);
    public static final Font titleFont = new Font("Serif", Font.BOLD, 20);
    public static final Font buttonFont = new Font("Dialog", Font.BOLD, 16);
    public static final Font textFont = new Font("Monospaced", Font.PLAIN, 14);
    /**
     * Plain black outline given to the four text area scroll panes.
     */
    static Border lineBorder = BorderFactory.createLineBorder(Color.BLACK);
    /**
     * Black outline with 5 pixels of padding above and below and 10 at each side, used on the Save
     * and Cancel buttons.
     */
    public static Border buttonBorder = new CompoundBorder(BorderFactory.createLineBorder(Color.BLACK), new EmptyBorder(5, 10, 5, 10));
    public static Insets textMargin = new Insets(5, 5, 5, 5);
    /**
     * Static, so the value is shared by every instance of this frame rather than held per window.
     */
    private static boolean adding = false;
    /**
     * Background for fields in edit mode; browse mode uses the frame background instead, so
     * read-only fields blend into the window.
     */
    public static Color fieldBackground = Color.WHITE;
    //table
    DefaultTableModel tableModel;
    //gui components  
    FlowLayout buttonLayout;
    /**
     * Holds Save and Cancel; it sits in grid row 13 only while edit mode is on.
     */
    JPanel buttonPanel;    
    /**
     * The JTable shows this sorted view of tableModel, so view rows and model rows can differ and
     * the handlers convert between them with modelIndex and viewIndex.
     */
    TableSorter sorter;
    /**
     * Line border with 5 pixels of side padding, put on the verse and title fields in edit mode
     * and replaced by an empty border in browse mode.
     */
    private final Border focusBorder;
    private Action aboutLargeAction, aboutSmallAction, dailyReadingLargeAction, dailyReadingSmallAction, deleteLargeAction, deleteSmallAction,
            editLargeAction, editSmallAction, exitAction, newLargeAction, newSmallAction, saveAction, prayerLogAction;
    private Container contentPane;
    /**
     * The Entry currently loaded into the form by valueChanged.
     */
    private Entry entry;
    private DatePicker datePicker;
    private GridBagConstraints constraints;
    private JButton aboutButton, cancelButton, dailyReadingButton, deleteButton, editButton, newButton, saveToolButton, saveButton;
    private JMenuItem aboutMenuItem, dailyReadingMenuItem, deleteMenuItem, editMenuItem, exitMenuItem, newMenuItem, prayerLogMenuItem;
    private JScrollPane applicationScroll, tableScroll, observationScroll, prayerScroll, scriptureScroll;
    private JTable entryTable;
    private JTextArea applicationArea, observationArea, prayerArea, scriptureArea;
    private JTextField titleField, verseField;
    private ListSelectionModel selectionModel;
    /**
     * Created in loadEntries, then used to save on Exit and on window close and passed to the
     * daily reading dialog.
     */
    private Database database;
    //containers
    private Vector entries;
    //remember what we're doing here
    private int editIndex;
    /**
     * View index of the selected table row, while editIndex is the position of the matching Entry
     * in entries; valueChanged sets both, and Delete and Save read them.
     */
    private int selectedRow;

    /**
     * Loads the entries from the database and populates the table
     */    
    public final void loadEntries() {

        // If creating or loading the database fails, the exception text is shown and an empty
        // vector is used, so the table is still built, with zero rows.
        try {
            database = new Database();
            entries = database.load();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Could not access the database!" + e);
            entries = new Vector();
        }

        // Each row holds date, verse and title in the same order as the column names; column 0
        // must hold a Date because valueChanged casts it back and the date renderer draws it.
        Vector rows = new Vector();
        for (int i = 0; i < entries.size(); ++i) {
            Vector row = new Vector();
            Entry item = (Entry) entries.get(i);
            row.add(item.getDate());
            row.add(item.getVerse());
            row.add(item.getTitle());
            rows.add(row);
        }

        Vector columnNames = new Vector();
        columnNames.add("Date");
        columnNames.add("Scripture/Topic");
        columnNames.add("Title");
        // No cell can be edited in the table; changes go only through the form and the Save
        // button.
        tableModel = new DefaultTableModel(rows, columnNames) {
            @Override
            public boolean isCellEditable(final int row, final int column) {
                return false;
            }
        };
        sorter = new TableSorter(tableModel);
        // Returning the full preferred size makes the enclosing scroll pane ask for room for every
        // row instead of the default viewport size.
        entryTable = new JTable(sorter) {
            @Override
            public Dimension getPreferredScrollableViewportSize() {
                return getPreferredSize();
            }
        };
        sorter.setTableHeader(entryTable.getTableHeader());
        sorter.sortByColumn(0, -1);
        // Single selection, because the form shows one entry at a time, and the delete and save
        // handlers act on one row.
        entryTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        entryTable.setAlignmentX(Component.CENTER_ALIGNMENT);
        entryTable.getTableHeader().setReorderingAllowed(false);
        TableColumnModel columnModel = entryTable.getColumnModel();
        Font font = entryTable.getFont();
        FontMetrics fontMetrics = getFontMetrics(font);
        // The width of the sample text in the table's font becomes the minimum, maximum and
        // preferred width of the date column, so that column never resizes and the other two share
        // the remaining space.
        int dateColumnWidth = fontMetrics.stringWidth("00/00/000000");
        columnModel.getColumn(0).setMaxWidth(dateColumnWidth);
        columnModel.getColumn(0).setMinWidth(dateColumnWidth);
        columnModel.getColumn(0).setPreferredWidth(dateColumnWidth);
        // UIManager defaults are global, so this 1-pixel empty border replaces the focused-cell
        // outline for any table renderer that looks the key up, not only this table's.
        UIManager.put("Table.focusCellHighlightBorder", new EmptyBorder(1, 1, 1, 1));
        DateCellRenderer dateRenderer = new DateCellRenderer();
        dateRenderer.setHorizontalAlignment(SwingConstants.CENTER);
        // getColumn looks the column up by its header value, so these strings must match the names
        // added to columnNames above.
        entryTable.getColumn("Date").setCellRenderer(dateRenderer);
        DefaultTableCellRenderer defaultRenderer = new DefaultTableCellRenderer();
        defaultRenderer.setHorizontalAlignment(SwingConstants.CENTER);
        entryTable.getColumn("Scripture/Topic").setCellRenderer(defaultRenderer);
        entryTable.getColumn("Title").setCellRenderer(defaultRenderer);
        // Registering the listener and then selecting row 0 runs valueChanged at once, so the form
        // shows the first row at startup; this is why the constructor creates the text fields
        // before calling loadEntries.
        selectionModel = entryTable.getSelectionModel();
        selectionModel.addListSelectionListener(this);
        if (entryTable.getRowCount() > 0) {
            selectionModel.setSelectionInterval(0, 0);
        }
    }

    /**
     * Sets edit mode on or off
     *
     * @param editOn sets edit mode on or off, true = on, false = off
     *
     */    
    public final void setEditMode(boolean editOn) {
        // Edit mode makes every field editable with a white background, takes the table out of the
        // layout, shows Save and Cancel, and disables New, Edit and Delete so no second action can
        // start in the middle of an edit.
        if (editOn) {
            verseField.setEditable(true);
            
            titleField.setEditable(true);           
            verseField.setBorder(focusBorder);
            titleField.setBorder(focusBorder);
            scriptureArea.setEditable(true);
            observationArea.setEditable(true);
            applicationArea.setEditable(true);
            prayerArea.setEditable(true);
            datePicker.setBorder(BorderFactory.createRaisedBevelBorder());
            datePicker.setFocusable(true);
            datePicker.setEditable(true);
            verseField.setBackground(fieldBackground);
            titleField.setBackground(fieldBackground);            
            datePicker.setBackground(fieldBackground);
            scriptureArea.setBackground(fieldBackground);
            observationArea.setBackground(fieldBackground);
            applicationArea.setBackground(fieldBackground);
            prayerArea.setBackground(fieldBackground);
            // Removing the table frees grid row 2, and repaint clears what it left on screen.
            contentPane.remove(tableScroll);
            contentPane.repaint();
            editMenuItem.setEnabled(false);
            newMenuItem.setEnabled(false);
            deleteMenuItem.setEnabled(false);
            dailyReadingButton.setEnabled(true);
	          saveToolButton.setEnabled(true);
            editButton.setEnabled(false);
            newButton.setEnabled(false);
	          deleteButton.setEnabled(false);
            // constraints is one shared object reused for every add; GridBagLayout copies the
            // values when a component is added, so setting them here does not move anything
            // already placed.
            constraints.gridy = 13;
            constraints.gridx = 1;
            constraints.gridwidth = 4;
            constraints.weighty = 0;
            constraints.weightx = 0;
            constraints.insets = new Insets(10, 20, 10, 20);
            constraints.anchor = GridBagConstraints.CENTER;
            constraints.fill = GridBagConstraints.BOTH;
            contentPane.add(buttonPanel, constraints);
            // A JTextArea otherwise types Tab into its text, so these sets make Tab and Shift+Tab
            // move focus forward and back between the fields.
            HashSet textAreaForward = new HashSet();
            textAreaForward.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
            HashSet textAreaBack = new HashSet();
            textAreaBack.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK));
            scriptureArea.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, textAreaForward);
            scriptureArea.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, textAreaBack);
            observationArea.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, textAreaForward);
            observationArea.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, textAreaBack);
            applicationArea.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, textAreaForward);
            applicationArea.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, textAreaBack);
            prayerArea.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, textAreaForward);
	          prayerArea.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, textAreaBack);
            // The verse field takes focus first, both for a new entry and for an edit.
            verseField.requestFocus();
        }
	else {
            // Browse mode makes the fields read-only with the frame background and no borders, so
            // they read as labels. It then puts the table back in row 2 with weight 100 so the
            // table takes the extra space.
            verseField.setEditable(false);
            titleField.setEditable(false);
	          scriptureArea.setEditable(false);
            observationArea.setEditable(false);
            applicationArea.setEditable(false);
            prayerArea.setEditable(false);
            verseField.setBackground(super.getBackground());
            titleField.setBackground(super.getBackground());
            datePicker.setBackground(super.getBackground());
            scriptureArea.setBackground(super.getBackground());
            observationArea.setBackground(super.getBackground());
	          applicationArea.setBackground(super.getBackground());
	          prayerArea.setBackground(super.getBackground());
	          titleField.setBorder(BorderFactory.createEmptyBorder());
	          verseField.setBorder(BorderFactory.createEmptyBorder());
            datePicker.setFocusable(false);
            datePicker.setBorder(new EmptyBorder(0, 0, 0, 0));
	          datePicker.setEditable(false);
            constraints.gridy = 2;
            constraints.insets = new Insets(0, 0, 0, 0);
            constraints.gridx = 1;
            constraints.gridwidth = 4;
            constraints.weighty = 100;
            constraints.weightx = 100;
            constraints.fill = GridBagConstraints.BOTH;
            contentPane.add(tableScroll, constraints);
            // Edit and Delete are enabled only when at least one entry exists, while New is always
            // enabled.
            if (entries.isEmpty()) {
                editMenuItem.setEnabled(false);
                editButton.setEnabled(false);
                deleteButton.setEnabled(false);
                deleteMenuItem.setEnabled(false);
            } 
	          else {
                editMenuItem.setEnabled(true);
                editButton.setEnabled(true);
		            deleteButton.setEnabled(true);
                deleteMenuItem.setEnabled(true);
            }
            newMenuItem.setEnabled(true);
            newButton.setEnabled(true);
            // Container.remove does nothing when the panel is not a child, as at startup when the
            // constructor calls this method before edit mode was ever on.
            contentPane.remove(buttonPanel);
            contentPane.repaint();
        }
    }

    /*
     * Loads text from the entries data and displays it in the text controls/areas
     *
     * @param e generated by table selections
     */
    public final void valueChanged(ListSelectionEvent e) {
        // Skips intermediate events during a drag and the no-selection case, for example after the
        // last row has been deleted.
        if (e.getValueIsAdjusting() || entryTable.getSelectedRow() == -1) {
            return;
        }
        selectedRow = entryTable.getSelectedRow();
        // JTable.getValueAt takes view row and column indexes, and column reordering is disabled,
        // so index 0 is always the date, 1 the verse and 2 the title.
        Object[] objects = new Object[entryTable.getColumnCount()];
        for (int i = 0; i < objects.length; i++) {
            if (selectedRow == -1) {
                break;
            }
            objects[i] = entryTable.getValueAt(selectedRow, i);
        }
        // The probe Entry carries only date, verse and title, and indexOf returns the first
        // element that Entry's equals accepts. On -1 the form keeps its old text while editIndex
        // becomes -1.
        Entry selectedEntry = new Entry((Date) objects[0], (String) objects[1], (String) objects[2]);
        editIndex = entries.indexOf(selectedEntry);
        if (editIndex != -1) {
            entry = (Entry) entries.elementAt(editIndex);
            verseField.setText(entry.getVerse());
            datePicker.setDate(entry.getDate());
            titleField.setText(entry.getTitle());
            scriptureArea.setText(entry.getScripture());
            observationArea.setText(entry.getObservation());
            applicationArea.setText(entry.getApplication());
            prayerArea.setText(entry.getPrayer());
        }
    }

    /**
     * Loads an image icon for use on buttons and menu items
     *
     * @param name the name of the icon (extension is assumed to be PNG)
     *
     * @return the ImageIcon for use with Swing components
     */
    protected static final ImageIcon loadIcon(final String name) {
        // Class.getResource resolves this relative path against the class's own package, so the
        // icons live in an icons folder beside this class.
        final String path = "icons/" + name + ".png";
        final URL url = SoapJournalFrame.class.getResource(path);
        // A missing icon is reported on standard error and null is returned; the actions then
        // carry no icon and show only their text.
        if (url == null) {
            System.err.println("Resource not found: " + path);
            return null;
        }
        return new ImageIcon(url);
    }

    /**
     * Starts the program.
     */
    public static void main(String[] args) {
        // The constructor does all the setup and makes the window visible, so no reference to the
        // frame needs to be kept.
        new SoapJournalFrame();
    }

    //initializes the GUI components
    private void initComponents() {
        // These objects must exist before the constructor sets the button gap and before
        // loadEntries and setEditMode use the content pane and constraints.
        buttonLayout = new FlowLayout();
        buttonPanel = new JPanel(buttonLayout);
        contentPane = getContentPane();
        constraints = new GridBagConstraints();

    }

    /**
     * Constructor for the class. Initializes the GUI and sets up the "look"
     * of the program's user interface. It also adds all of the event listeners.
     */
    public SoapJournalFrame() {
        // Order matters: form components come first, then loadEntries, whose initial selection
        // fills them; then the actions, menus and buttons; and only after those,
        // setEditMode(false), which enables and disables them.
        initComponents();
        datePicker = new DatePicker(new Date(), this);
        // Leaves a 20-pixel horizontal gap between Save and Cancel.
        buttonLayout.setHgap(20);
        saveButton = new JButton("Save");
        cancelButton = new JButton("Cancel");
        verseField = new JTextField(20);
        titleField = new JTextField("");
        scriptureArea = new JTextArea(7, 20);
        observationArea = new JTextArea(7, 20);
        applicationArea = new JTextArea(7, 20);
        prayerArea = new JTextArea(7, 20);
        scriptureScroll = new JScrollPane(scriptureArea);
        observationScroll = new JScrollPane(observationArea);
        applicationScroll = new JScrollPane(applicationArea);
        prayerScroll = new JScrollPane(prayerArea);
        // Added once here, not on every switch to edit mode, so a Tab is handled once.
        scriptureArea.addKeyListener(new TabKeyListener());
        observationArea.addKeyListener(new TabKeyListener());
        applicationArea.addKeyListener(new TabKeyListener());
        prayerArea.addKeyListener(new TabKeyListener());
        // The HTML draws the first letter of each heading, S, O, A and P, in a larger coloured
        // font.
        final JLabel scriptureLabel = new JLabel("<html><font size=5 color=#9D1009>S</font>cripture:</html>");
        final JLabel observationLabel = new JLabel("<html><font size=5 color=#9D1009>O</font>bservation:</html>");
        final JLabel applicationLabel = new JLabel("<html><font size=5 color=#9D1009>A</font>pplication</html>:");
        final JLabel prayerLabel = new JLabel("<html><font size=5 color=#9D1009>P</font>rayer</html>:");
        // Assigned here because the field is final and must be set once in the constructor.
        focusBorder = new CompoundBorder(BorderFactory.createLineBorder(Color.BLACK), new EmptyBorder(0, 5, 0, 5));
        scriptureScroll.setBorder(lineBorder);
        observationScroll.setBorder(lineBorder);
        applicationScroll.setBorder(lineBorder);
        prayerScroll.setBorder(lineBorder);
        titleField.setFont(titleFont);
        verseField.setFont(textFont);
        scriptureArea.setFont(textFont);
        observationArea.setFont(textFont);
        applicationArea.setFont(textFont);
        scriptureLabel.setFont(headingFont);
        observationLabel.setFont(headingFont);
        applicationLabel.setFont(headingFont);
	      prayerLabel.setFont(headingFont);
        prayerArea.setFont(textFont);
        scriptureArea.setLineWrap(true);
        observationArea.setLineWrap(true);
        applicationArea.setLineWrap(true);
        prayerArea.setLineWrap(true);
        scriptureArea.setWrapStyleWord(true);
        observationArea.setWrapStyleWord(true);
        applicationArea.setWrapStyleWord(true);
        prayerArea.setWrapStyleWord(true);
        titleField.setHorizontalAlignment(SwingConstants.CENTER);
        // Bottom alignment places the heading next to the text area below it.
        scriptureLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        observationLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        applicationLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        prayerLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        scriptureLabel.setFocusable(false);
        observationLabel.setFocusable(false);
        applicationLabel.setFocusable(false);
        prayerLabel.setFocusable(false);
        scriptureArea.setMargin(textMargin);
        observationArea.setMargin(textMargin);
        applicationArea.setMargin(textMargin);
        prayerArea.setMargin(textMargin);
        saveButton.setFont(buttonFont);
        cancelButton.setFont(buttonFont);
        saveButton.setBorder(buttonBorder);
        cancelButton.setBorder(buttonBorder);
        buttonPanel.add(saveButton);
        buttonPanel.add(cancelButton);
	    // Builds entryTable and its model; the table is wrapped in tableScroll further down, once
	    // the rest of the layout is in place.
	    loadEntries();

        	  /**
		 * Creates the Menu
		 */
		JMenuBar menuBar = new JMenuBar();
		JMenu fileMenu = new JMenu("File");
		// Mnemonics open the menus with Alt plus the letter.
		fileMenu.setMnemonic('F');
		JMenu viewMenu = new JMenu("View");
		viewMenu.setMnemonic('V');
		JMenu helpMenu = new JMenu("Help");
		helpMenu.setMnemonic('H');
		newMenuItem = new JMenuItem("New Entry");
		editMenuItem = new JMenuItem("Edit");
		deleteMenuItem = new JMenuItem("Delete");
		exitMenuItem = new JMenuItem("Exit");
		aboutMenuItem = new JMenuItem("About");
		dailyReadingMenuItem = new JMenuItem("Daily Reading");
                
               prayerLogMenuItem = new JMenuItem("Prayer Log");               
	       menuBar.add(fileMenu);
	       menuBar.add(viewMenu);
	       menuBar.add(helpMenu);    	
	       fileMenu.add(newMenuItem);
    	    	fileMenu.add(editMenuItem);
	    	    fileMenu.add(deleteMenuItem);
	         fileMenu.add(exitMenuItem);
	         viewMenu.add(dailyReadingMenuItem);
	         helpMenu.add(aboutMenuItem);
		/**
		 * Creates the actions for the menu items and toolbar buttons
		 */
    	    	exitAction = new AbstractAction("Exit", null) {
			
			{
				this.putValue(Action.SHORT_DESCRIPTION, "Exit");
				this.putValue(Action.MNEMONIC_KEY, KeyEvent.VK_X);
			}

			public void actionPerformed(ActionEvent e) {
	
				try {
					database.save(entries);
					database.close();
				}
				catch (Exception f) {
					JOptionPane.showMessageDialog(SoapJournalFrame.this, "Could not access the database! Make sure the database exists and has read/write permission.");
				}

				SoapJournalFrame.this.dispose();
				System.exit(0);
			}

		};

		// Large actions go on the toolbar buttons and small ones on the menu items; each pair
		// shares the same behaviour.
		editLargeAction = new AbstractAction("Edit", loadIcon("edit22")) {
			

			{
				this.putValue(Action.SHORT_DESCRIPTION, "Edit Entry");
				this.putValue(Action.MNEMONIC_KEY, KeyEvent.VK_E);
			}


			public void actionPerformed(ActionEvent e) {
				// adding stays false here, so Save replaces the entry at editIndex instead of
				// appending.
				setEditMode(true);
			}

		};
		editSmallAction = new AbstractAction("Edit", loadIcon("edit16")) {
			

			{
				this.putValue(Action.SHORT_DESCRIPTION, "Edit Entry");
				this.putValue(Action.MNEMONIC_KEY, KeyEvent.VK_E);
			}


			public void actionPerformed(ActionEvent e) {
				setEditMode(true);
			}

		};
		newLargeAction = new AbstractAction("New", loadIcon("new22")) {
			
			{
				this.putValue(Action.SHORT_DESCRIPTION, "Create New Entry");
				this.putValue(Action.MNEMONIC_KEY, KeyEvent.VK_N);
			}


			public void actionPerformed(ActionEvent e) {
				// Clears the form for a new entry, dating it today, with the placeholder text
				// Title that the title field selects in full when it gains focus.
				verseField.setText("");
				datePicker.setDate(new Date());
				titleField.setText("Title");
	  			scriptureArea.setText("");
  				observationArea.setText("");
  				applicationArea.setText("");
  				prayerArea.setText("");
  				// The static flag tells the save handler to append rather than replace. A
  				// successful add or a cancel clears it.
  				adding = true;
  				setEditMode(true);
			}


		};
		// Same steps as the toolbar New action; the two must stay in step.
		newSmallAction = new AbstractAction("New", loadIcon("new16")) {
	

			{
				this.putValue(Action.SHORT_DESCRIPTION, "Create New Entry");
				this.putValue(Action.MNEMONIC_KEY, KeyEvent.VK_N);
			}


			public void actionPerformed(ActionEvent e) {
				verseField.setText("");
				datePicker.setDate(new Date());
				titleField.setText("Title");
				scriptureArea.setText("");
  				observationArea.setText("");
  				applicationArea.setText("");
  				prayerArea.setText("");
  				adding = true;
  				setEditMode(true);   				
			}


		};
		// Opens the program information dialog from the toolbar.
		aboutLargeAction = new AbstractAction("About", loadIcon("about22")) {
			

			{
				this.putValue(Action.SHORT_DESCRIPTION, "Info About This Program");
				this.putValue(Action.MNEMONIC_KEY, KeyEvent.VK_B);
			}


			public void actionPerformed(ActionEvent e) {
				new AboutDialog();
			}


		};
		// Same as the toolbar About action, for the Help menu.
		aboutSmallAction = new AbstractAction("About", loadIcon("about16")) {
			

			{
				this.putValue(Action.SHORT_DESCRIPTION, "Info About This Program");
				this.putValue(Action.MNEMONIC_KEY, KeyEvent.VK_B);
			}


			public void actionPerformed(ActionEvent e) {
				new AboutDialog();
			}


		};
		// Deletes the selected entry from the toolbar.
		deleteLargeAction = new AbstractAction("Delete", loadIcon("delete22")) {
			
			{
				this.putValue(Action.SHORT_DESCRIPTION, "Delete Entry");
				this.putValue(Action.MNEMONIC_KEY, KeyEvent.VK_D);
			}


			public void actionPerformed(ActionEvent e) {
	  			// Removes the Entry at editIndex and the model row behind the selected view row;
	  			// both come from the last valueChanged call. The previous row is then selected,
	  			// for example deleting view row 3 selects row 2, or the new row 0 if row 0 was
	  			// deleted and entries remain. Each new selection runs valueChanged, which reloads
	  			// the form and both indexes.
	  			entries.removeElementAt(editIndex);  	  		
                                                  tableModel.removeRow(sorter.modelIndex(selectedRow));
				if (selectedRow > 0) {
                                                                  selectionModel.setSelectionInterval(selectedRow - 1, selectedRow - 1);
				}
                                                 else if (selectedRow == 0 && entries.size() > 0) {
					selectionModel.setSelectionInterval(selectedRow, selectedRow);
				}				
				// With no entries left nothing is selected, so Edit and Delete are switched off
				// here, as setEditMode(false) also does.
				if (entries.isEmpty()) {
					editMenuItem.setEnabled(false);
					editButton.setEnabled(false);
					deleteButton.setEnabled(false);
					deleteMenuItem.setEnabled(false);
				}
			}


		};
		// Same steps as the toolbar Delete action; the two must be kept in step.
		deleteSmallAction = new AbstractAction("Delete", loadIcon("delete16")) {
			
			{
				this.putValue(Action.SHORT_DESCRIPTION, "Delete Entry");
				this.putValue(Action.MNEMONIC_KEY, KeyEvent.VK_D);
			}


			public void actionPerformed(ActionEvent e) {
	  			entries.removeElementAt(editIndex);  	  		
                                                  tableModel.removeRow(sorter.modelIndex(selectedRow));
				if (selectedRow > 0) {
                                                                  selectionModel.setSelectionInterval(selectedRow - 1, selectedRow - 1);
				}
	  			else if (selectedRow == 0 && entries.size() > 0) {
					selectionModel.setSelectionInterval(selectedRow, selectedRow);
				}  			
				if (entries.isEmpty()) {
					editMenuItem.setEnabled(false);
					editButton.setEnabled(false);
					deleteButton.setEnabled(false);
					deleteMenuItem.setEnabled(false);
				}
  			}
		};
		// Opens the daily reading dialog from the toolbar.
		dailyReadingLargeAction = new AbstractAction("Daily Reading", loadIcon("dailyReading22")) {
			

			{
				this.putValue(Action.SHORT_DESCRIPTION, "View Daily Readings");
				this.putValue(Action.MNEMONIC_KEY, KeyEvent.VK_R);
			}


			public void actionPerformed(ActionEvent e) {
	  			// The dialog gets this frame and the same database object the journal uses.
	  			new SoapPlanDialog(SoapJournalFrame.this, database);
			}	        
    	    	};
		
		// Same as the toolbar daily reading action, for the View menu.
		dailyReadingSmallAction = new AbstractAction("Daily Reading", loadIcon("dailyReading16")) {
			

			{
				this.putValue(Action.SHORT_DESCRIPTION, "View Daily Readings");
				this.putValue(Action.MNEMONIC_KEY, KeyEvent.VK_R);
			}


			public void actionPerformed(ActionEvent e) {
	  			new SoapPlanDialog(SoapJournalFrame.this, database);
			}	        
    	    	};
    	    	/**
		 * Associates the menu items with the actions
		 */
		exitMenuItem.setAction(exitAction);
		editMenuItem.setAction(editSmallAction);
		newMenuItem.setAction(newSmallAction);
		aboutMenuItem.setAction(aboutSmallAction);
		deleteMenuItem.setAction(deleteSmallAction);
		dailyReadingMenuItem.setAction(dailyReadingSmallAction);
                prayerLogMenuItem.setAction(prayerLogAction);  
    	    	
    	    	/**
		 * Creates the Toolbar
		 */
    	    	JToolBar toolBar = new JToolBar();
        	// Rollover highlights toolbar buttons under the mouse, and a non-floatable toolbar
        	// cannot be dragged out of the window.
        	toolBar.setRollover (true);
		toolBar.setFloatable(false);
		newButton = new JButton(newLargeAction);
		newButton.setFocusPainted(false);
		editButton = new JButton(editLargeAction);
		editButton.setFocusPainted(false);
		dailyReadingButton = new JButton(dailyReadingLargeAction);
		dailyReadingButton.setFocusPainted(false);
		saveToolButton = new JButton(saveAction);
		saveToolButton.setFocusPainted(false);
		deleteButton = new JButton(deleteLargeAction);
		deleteButton.setFocusPainted(false);
		aboutButton = new JButton(aboutLargeAction);
		aboutButton.setFocusPainted(false);	
		toolBar.add(newButton);
		toolBar.add(editButton);
		toolBar.add(dailyReadingButton);
		toolBar.add(deleteButton);
		toolBar.add(aboutButton);
		// Selecting all the text on focus lets typing replace the title, such as the Title
		// placeholder, instead of adding to it.
		titleField.addFocusListener(new FocusListener() {

  			public final void focusGained(final FocusEvent e) {
  				titleField.selectAll();
  			}

  			public final void focusLost(final FocusEvent e) {
  			}

		});
    	saveButton.addActionListener(new ActionListener() {

  			public final void actionPerformed(final ActionEvent e) {
  				// Collects every form value into a complete Entry, used both for adding and for
  				// replacing.
  				Date date = datePicker.getDate();
	  			String verse = verseField.getText();
	  			String title = titleField.getText();
	  			String scripture = scriptureArea.getText();
	  			String observation = observationArea.getText();
	  			String application = applicationArea.getText();
	  			String prayer = prayerArea.getText();
	  			Entry newEntry = new Entry(date, verse, title, scripture, observation, application, prayer);
	  			// The duplicate check runs only when adding; an edit may leave an entry equal to
	  			// another one.
	  			if (entries.indexOf(newEntry) != -1 && adding) {
		  			JOptionPane.showMessageDialog(SoapJournalFrame.this, "Duplicate Record: A new record cannot be \nadded that contains the same date, title, \nand topic as an existing entry. \n\nPlease change one of these values in order \nto add the entry.");
		  			return;
	  			}
	  			//adds the new entry to the list and refreshes the table with the added entry
				if (adding) {
  					// A new entry is appended to entries, and a matching row is appended to the
  					// model, which the sorter then places in sorted order.
  					entries.add(newEntry);
  					Vector row = new Vector();
  					row.add(date);
  					row.add(verse);
  					row.add(title);
  					tableModel.addRow(row);
  					adding = false;
  					setEditMode(false);
	  				// The model's last row is the one just added; viewIndex gives its sorted
	  				// position, and selecting it runs valueChanged so editIndex and selectedRow
	  				// point at the new entry.
	  				int lastRow = sorter.viewIndex(tableModel.getRowCount() - 1);
	  				selectionModel.setSelectionInterval(lastRow, lastRow);
	  				return;	  				
	  			}
	  			//sets the new values to an entry and displays the entry in the table
	  			entries.setElementAt(newEntry, editIndex);
	  			// The model index is taken before the values change, because re-sorting may move
	  			// the row to another view position.
	  			int editedRow = sorter.modelIndex(selectedRow);
	  			// Writes through the sorter using the view row, so the visible cells of the edited
	  			// row change.
	  			sorter.setValueAt(date, selectedRow, 0);
	  			sorter.setValueAt(verse, selectedRow, 1);
	  			sorter.setValueAt(title, selectedRow, 2);	  	  		
				// The full data-changed event lets the sorter re-sort after the edited date, verse
				// or title change, so the edited row is selected where the sort put it.
				sorter.fireTableDataChanged();
  				setEditMode(false);
				selectionModel.setSelectionInterval(sorter.viewIndex(editedRow), sorter.viewIndex(editedRow));
			}

		});
		// Cancel writes nothing to entries or the table; the form text is replaced the next time
		// valueChanged loads a row.
		cancelButton.addActionListener(new ActionListener() {

  			public void actionPerformed(final ActionEvent e) {
  				adding = false;
  				setEditMode(false);
  			}

		});
	    // Grid rows: 1 toolbar, 2 table in browse mode, 3 verse label, field, date label and
	    // picker, 4 title, 5 to 12 heading and text area pairs, 13 Save and Cancel in edit mode.
	    contentPane.setLayout(new GridBagLayout());
    	Insets textAreaInset = new Insets(0, 20, 5, 20);
    	Insets labelInset = new Insets(0, 20, 1, 20);
    	constraints.gridx = 1;
    	constraints.gridy = 3;
    	constraints.weightx = 0;
    	constraints.insets = new Insets(10, 20, 5, 5);
    	constraints.fill = GridBagConstraints.HORIZONTAL;
    	contentPane.add(new JLabel("Verse / Topic:"), constraints);
    	constraints.gridx = 2;
    	constraints.insets = new Insets(10, 0, 5, 10);
    	// Weight 100 lets the verse field take the row's spare width while the labels keep their
    	// size.
    	constraints.weightx = 100;
    	contentPane.add(verseField, constraints);
    	constraints.gridx = 3;
    	constraints.insets = new Insets(10, 10, 5, 5);
    	constraints.anchor = GridBagConstraints.EAST;
    	constraints.weightx = 0;
    	contentPane.add(new JLabel("Date:"), constraints);
    	constraints.gridx = 4;
    	constraints.insets = new Insets(10, 20, 5, 20);
    	// Fill NONE keeps the date picker at its preferred size.
    	constraints.fill = GridBagConstraints.NONE;
    	contentPane.add(datePicker, constraints);
    	constraints.gridx = 1;
    	constraints.gridy = 1;
    	constraints.gridwidth = 4;
    	constraints.weightx = 100;
    	constraints.fill = GridBagConstraints.BOTH;
    	constraints.insets = new Insets(0, 0, 0, 0);
    	contentPane.add(toolBar, constraints);
    	constraints.gridx = 1;
    	constraints.gridy = 4;
    	constraints.gridwidth = 4;
    	constraints.weighty = 0;
    	constraints.weightx = 100;
    	constraints.anchor = GridBagConstraints.CENTER;
    	constraints.fill = GridBagConstraints.BOTH;
    	constraints.insets = new Insets(0, 20, 0, 20);
    	contentPane.add(titleField, constraints);
    	constraints.gridy = 5;
    	constraints.weighty = 0;
    	constraints.insets = labelInset;
    	contentPane.add(scriptureLabel, constraints);
    	constraints.gridy = 6;
    	// Each text area has weight 100 and each heading 0, so the four areas share extra height
    	// equally and the headings stay one line tall.
    	constraints.weighty = 100;
    	constraints.insets = textAreaInset;
    	contentPane.add(scriptureScroll, constraints);
    	constraints.gridy = 7;
    	constraints.weighty = 0;
    	constraints.insets = labelInset;
    	contentPane.add(observationLabel, constraints);
    	constraints.gridy = 8;
    	constraints.weighty = 100;
    	constraints.insets = textAreaInset;
    	contentPane.add(observationScroll, constraints);
    	constraints.gridy = 9;
    	constraints.weighty = 0;
    	constraints.insets = labelInset;
    	contentPane.add(applicationLabel, constraints);
    	constraints.gridy = 10;
    	constraints.weighty = 100;
    	constraints.insets = textAreaInset;
    	contentPane.add(applicationScroll, constraints);
    	constraints.gridy = 11;
    	constraints.weighty = 0;
    	constraints.insets = labelInset;
    	contentPane.add(prayerLabel, constraints);
    	constraints.gridy = 12;
    	constraints.weighty = 100;
    	constraints.insets = new Insets(0, 20, 20, 20);
    	contentPane.add(prayerScroll, constraints);
	  	// The table is wrapped only now; setEditMode(false) below adds it to grid row 2.
	  	tableScroll = new JScrollPane(entryTable);
	  	tableScroll.setBorder(BorderFactory.createEmptyBorder());
		setEditMode(false);
		setJMenuBar(menuBar);
		setTitle("SOAP");
		pack();
		// Centres the packed window on screen. If it is taller than the screen less 50 pixels, it
		// is shrunk and moved to the top; for a 1080-pixel screen and a 1100-pixel window, the
		// height becomes 1030 and y becomes 0.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int posX = screenSize.width / 2 - getWidth() / 2;
		int posY = screenSize.height / 2 - getHeight() / 2;
		if (getHeight() > screenSize.height - 50) {
			setSize(getWidth(), screenSize.height - 50);
			posY = 0;
		}
		setLocation(posX, posY);
		// The window then opens maximized, so the centred size and position apply only once it is
		// restored.
		setExtendedState(MAXIMIZED_BOTH);
		// JFrame runs the window listeners before carrying out EXIT_ON_CLOSE, so the save below
		// happens before the program exits.
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setVisible(true);
		/**
		 * Saves the database when the window closes
		 */
		addWindowListener(new WindowAdapter() {

  			// A failing save or close only shows a message; the window then closes and the program
  			// exits.
  			public final void windowClosing(final WindowEvent e) {	  		
	  			try {
  					database.save(entries);
  					database.close();
  				}
  				catch (Exception f) {
	  				JOptionPane.showMessageDialog(SoapJournalFrame.this, "Could not access the database! Make sure the database exists and has read/write permission.");
  				}
  			}

		});
  	}     
}
