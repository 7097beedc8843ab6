/*
 * End-to-end tests of the journal's user-visible jobs, each starting a real SoapJournalFrame on
 * the event thread with soap.db written beforehand in a per-test temporary home directory. The
 * tests reach the frame's private fields (entryTable, datePicker, entries and the text components)
 * by reflection. They drive the frame with doClick, synthetic mouse and key events, and direct
 * calls to its window listeners. Actions that open a modal dialog are queued with invokeLater,
 * while the test thread polls for the dialog and closes it. After each test every open window is
 * disposed.
 */
package net.allaza.soap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * One test a job of the journal, through the frame that main creates, with the data file in a
 * temporary home directory.
 */
class SoapJournalFrameTest {
    /**
     * Uses the same pattern as DatePicker.DATE_PATTERN, so parsed seed dates and formatted results
     * line up with what the frame shows.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("MM/dd/yyyy");

    /**
     * JUnit gives every test a fresh directory, so each test's Database reads and writes its own
     * soap.db.
     */
    @TempDir
    Path home;
    /**
     * Set by start() or by the unreadable-file test; the reflective helpers read their fields from
     * this frame.
     */
    private SoapJournalFrame frame;

    @BeforeEach
    void pointHomeAtTempDir() {
        // Database fixes its file path at construction, so this must run before any seed or start.
        System.setProperty("user.home", home.toString());
    }

    @AfterEach
    void closeWindows() throws Exception {
        // Dialogs left open by a failing test are disposed too, so a later awaitDialog cannot pick
        // up a stale one.
        onEdt(() -> {
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
        });
    }

    // ---- jobs ----

    @Test
    void startShowsEntriesNewestFirstAndTheFirstInTheForm() throws Exception {
        // The entries are seeded out of date order. The frame is expected to list them newest
        // first, so the December entry leads the table and fills the form.
        seed(entry("03/02/2026", "John 3:16", "Love"), entry("12/01/2026", "Psalm 23", "Shepherd"),
                entry("07/15/2026", "Romans 8", "Free"));
        start();
        assertEquals("SOAP", frame.getTitle());
        assertEquals("File", frame.getJMenuBar().getMenu(0).getText());
        assertEquals("View", frame.getJMenuBar().getMenu(1).getText());
        assertEquals("Help", frame.getJMenuBar().getMenu(2).getText());
        for (String name : new String[] {"New", "Edit", "Daily Reading", "Delete", "About"}) {
            assertNotNull(button(name).getIcon(), name);
        }
        // Column 1 holds the verse and column 2 the title.
        assertEquals("[Psalm 23, Romans 8, John 3:16]", column(1).toString());
        assertEquals("Psalm 23", text("verseField"));
        assertEquals("Shepherd", text("titleField"));
        assertEquals("The scripture of Shepherd", text("scriptureArea"));
    }

    @Test
    void clickingARowShowsThatEntry() throws Exception {
        seed(entry("03/02/2026", "John 3:16", "Love"), entry("12/01/2026", "Psalm 23", "Shepherd"));
        start();
        // View row 1 is the older March entry, so each form field must switch to its texts.
        onEdt(() -> table().setRowSelectionInterval(1, 1));
        assertEquals("John 3:16", text("verseField"));
        assertEquals("03/02/2026", FORMAT.format(datePicker().getDate()));
        assertEquals("Love", text("titleField"));
        assertEquals("The scripture of Love", text("scriptureArea"));
        assertEquals("The observation of Love", text("observationArea"));
        assertEquals("The application of Love", text("applicationArea"));
        assertEquals("The prayer of Love", text("prayerArea"));
    }

    @Test
    void newEntryIsAddedSelectedAndShown() throws Exception {
        seed(entry("03/02/2026", "John 3:16", "Love"), entry("12/01/2026", "Psalm 23", "Shepherd"));
        start();
        // New is expected to reset the form to its defaults: an empty verse, "Title", empty texts
        // and today's date, with the table hidden and Save shown.
        click(button("New"));
        assertEquals("", text("verseField"));
        assertEquals("Title", text("titleField"));
        assertEquals("", text("scriptureArea"));
        assertEquals(FORMAT.format(new Date()), FORMAT.format(datePicker().getDate()));
        assertFalse(table().isShowing());
        assertTrue(button("Save").isShowing());
        setText("verseField", "Matthew 5");
        setText("titleField", "Beatitudes");
        setText("prayerArea", "Make me poor in spirit");
        click(button("Save"));
        assertTrue(table().isShowing());
        assertEquals(3, entries().size());
        assertEquals("[Matthew 5, Psalm 23, John 3:16]", column(1).toString());
        // The saved entry must end up selected, and the form must still show what was typed.
        assertEquals(0, onEdt(() -> table().getSelectedRow()));
        assertEquals("Beatitudes", text("titleField"));
        assertEquals("Make me poor in spirit", text("prayerArea"));
    }

    @Test
    void duplicateEntryIsRefused() throws Exception {
        // Today's date is used because New presets the date field to today, and Entry equality
        // compares date, verse and title, so the typed entry matches the seeded one exactly.
        String today = FORMAT.format(new Date());
        seed(entry(today, "John 3:16", "Love"));
        start();
        click(menuItem("File", "New"));
        setText("verseField", "John 3:16");
        setText("titleField", "Love");
        // Queued rather than run with invokeAndWait: Save opens a modal message, so doClick would
        // not return until the message closed, and the test thread must be free to find and close
        // it.
        SwingUtilities.invokeLater(() -> button("Save").doClick());
        JDialog message = awaitDialog();
        assertTrue(texts(message).stream().anyMatch(s -> s.startsWith("Duplicate Record")));
        closeWindow(message);
        assertEquals(1, entries().size());
        assertEquals(1, onEdt(() -> table().getRowCount()));
    }

    @Test
    void editReplacesTheEntryAndKeepsItSelected() throws Exception {
        seed(entry("03/02/2026", "John 3:16", "Love"), entry("12/01/2026", "Psalm 23", "Shepherd"),
                entry("07/15/2026", "Romans 8", "Free"));
        start();
        // In newest-first order, row 2 is the oldest entry, John 3:16.
        onEdt(() -> table().setRowSelectionInterval(2, 2));
        click(menuItem("File", "Edit"));
        assertTrue(button("Save").isShowing());
        setText("titleField", "God so loved");
        // The August date moves the entry between the July and December entries, so after Save it
        // sorts to view row 1.
        onEdt(() -> datePicker().setDate(FORMAT.parse("08/01/2026")));
        click(button("Save"));
        assertEquals(3, entries().size());
        // contains uses Entry.equals; with the new title and date, the old entry's key no longer
        // appears.
        assertFalse(entries().contains(entry("03/02/2026", "John 3:16", "Love")));
        assertEquals("[Psalm 23, John 3:16, Romans 8]", column(1).toString());
        assertEquals("God so loved", column(2).get(1));
        assertEquals(1, onEdt(() -> table().getSelectedRow()));
        assertEquals("God so loved", text("titleField"));
        // The prayer was not edited, so it keeps the seeded text.
        assertEquals("The prayer of Love", text("prayerArea"));
    }

    @Test
    void cancelSavesNothingAndLeavesAddingMode() throws Exception {
        seed(entry("03/02/2026", "John 3:16", "Love"), entry("12/01/2026", "Psalm 23", "Shepherd"));
        start();
        click(button("New"));
        setText("verseField", "Acts 2");
        // Cancel must drop the typed verse: no new entry, the table back and Save hidden.
        click(button("Cancel"));
        assertTrue(table().isShowing());
        assertFalse(button("Save").isShowing());
        assertEquals(2, entries().size());
        assertEquals(2, onEdt(() -> table().getRowCount()));
        onEdt(() -> table().setRowSelectionInterval(1, 1));
        // Row 1 is John 3:16 again; Save must replace it even though its date, verse and title
        // equal the stored entry's, so that case must not be refused as a duplicate.
        click(button("Edit"));
        setText("observationArea", "Seen again");
        SwingUtilities.invokeLater(() -> button("Save").doClick());
        // Waits until the queued click has run, so any message dialog it opened would already be
        // showing.
        onEdt(() -> null);
        assertNull(showingDialog());
        assertEquals(2, entries().size());
        // Index 0 of the entries vector is John 3:16 because the vector keeps the seeded order,
        // while the table shows that entry on row 1.
        assertEquals("Seen again", ((Entry) entries().get(0)).getObservation());
    }

    @Test
    void deleteSelectsTheRowAboveAndDisablesEditWhenEmpty() throws Exception {
        seed(entry("03/02/2026", "John 3:16", "Love"), entry("12/01/2026", "Psalm 23", "Shepherd"),
                entry("07/15/2026", "Romans 8", "Free"));
        start();
        // Deleting the bottom row, John 3:16, should select the row above it, Romans 8 on row 1.
        onEdt(() -> table().setRowSelectionInterval(2, 2));
        click(button("Delete"));
        assertEquals("[Psalm 23, Romans 8]", column(1).toString());
        assertEquals(2, entries().size());
        assertEquals(1, onEdt(() -> table().getSelectedRow()));
        assertEquals("Romans 8", text("verseField"));
        // The menu item and the toolbar button each delete one entry, which empties the table;
        // with no rows, Edit and Delete must be disabled in both the toolbar and the menu.
        click(menuItem("File", "Delete"));
        click(button("Delete"));
        assertEquals(0, onEdt(() -> table().getRowCount()));
        assertTrue(entries().isEmpty());
        assertFalse(button("Edit").isEnabled());
        assertFalse(button("Delete").isEnabled());
        assertFalse(menuItem("File", "Edit").isEnabled());
        assertFalse(menuItem("File", "Delete").isEnabled());
    }

    @Test
    void headerClickSortsAndAgainReverses() throws Exception {
        seed(entry("03/02/2026", "John 3:16", "Love"), entry("12/01/2026", "Psalm 23", "Shepherd"),
                entry("07/15/2026", "Romans 8", "Free"));
        start();
        // Row 1 is Romans 8, title Free. An ascending sort by title puts Free first, and reversing
        // puts it last; the selection follows the same entry to row 0 and then row 2.
        onEdt(() -> table().setRowSelectionInterval(1, 1));
        clickHeader(2);
        assertEquals("[Free, Love, Shepherd]", column(2).toString());
        assertEquals(0, onEdt(() -> table().getSelectedRow()));
        clickHeader(2);
        assertEquals("[Shepherd, Love, Free]", column(2).toString());
        assertEquals(2, onEdt(() -> table().getSelectedRow()));
        assertEquals("Free", text("titleField"));
        // Selecting a row after a sort must still map the view row to the right entry, Shepherd.
        onEdt(() -> table().setRowSelectionInterval(0, 0));
        assertEquals("Shepherd", text("titleField"));
    }

    @Test
    void dailyReadingShowsThePlanAndKeepsTheTicks() throws Exception {
        Vector ticks = new Vector();
        for (int i = 0; i < 365; i++) {
            // Only index 59 is ticked. Counting from zero, January fills 0 to 30 and a 28-day
            // February fills 31 to 58, so index 59 is the first of March, the box checked below.
            ticks.add(i == 59);
        }
        seed(ticks);
        start();
        // Queued because the plan dialog is modal and would block the test thread until closed.
        SwingUtilities.invokeLater(() -> button("Daily Reading").doClick());
        JDialog plan = awaitDialog();
        assertTrue(plan instanceof SoapPlanDialog);
        assertTrue(plan.isModal());
        assertEquals("SOAP", plan.getTitle());
        // The plan's first content component is expected to be the tabbed pane with one tab per
        // month.
        JTabbedPane tabs = (JTabbedPane) plan.getContentPane().getComponent(0);
        assertEquals(12, tabs.getTabCount());
        assertEquals("January", tabs.getTitleAt(0));
        assertEquals("December", tabs.getTitleAt(11));
        List<JCheckBox> january = boxes((Container) tabs.getComponentAt(0));
        List<JCheckBox> march = boxes((Container) tabs.getComponentAt(2));
        List<JCheckBox> december = boxes((Container) tabs.getComponentAt(11));
        assertEquals(31, january.size());
        assertEquals("Genesis 1,2", january.get(0).getText());
        assertEquals("Numbers 24,25,26", march.get(0).getText());
        assertTrue(march.get(0).isSelected());
        assertEquals("Malachi 1,2,3,4", december.get(30).getText());
        // Ticking the first of January changes index 0. Closing the dialog and then running
        // windowClosing must write both the old tick at 59 and the new one, which a fresh Database
        // then reads back from the file.
        onEdt(() -> january.get(0).doClick());
        closeWindow(plan);
        windowClosing();
        Database database = new Database();
        database.load();
        assertEquals(Boolean.TRUE, database.getSoapSelections().get(0));
        assertEquals(Boolean.TRUE, database.getSoapSelections().get(59));
        assertEquals(Boolean.FALSE, database.getSoapSelections().get(1));
    }

    @Test
    void aboutOpensADialogThatItsButtonCloses() throws Exception {
        start();
        // Queued because the AboutDialog constructor shows a modal dialog and does not return
        // until it closes.
        SwingUtilities.invokeLater(() -> menuItem("Help", "About").doClick());
        JDialog about = awaitDialog();
        assertEquals("About", about.getTitle());
        assertTrue(texts(about).stream().anyMatch(s -> s.contains("Observation")));
        // OK is the only button in the dialog.
        JButton ok = (JButton) find(about, JButton.class).get(0);
        onEdt(() -> ok.doClick());
        assertFalse(about.isShowing());
    }

    @Test
    void closingTheWindowSavesWhatTheNextStartShows() throws Exception {
        seed(entry("03/02/2026", "John 3:16", "Love"));
        start();
        click(button("New"));
        setText("verseField", "Acts 2");
        setText("applicationArea", "Pray together");
        click(button("Save"));
        // windowClosing runs the frame's save on close; after dispose, a second frame built from
        // the same file must show the new entry and its application text.
        windowClosing();
        frame.dispose();
        start();
        assertEquals("[Acts 2, John 3:16]", column(1).toString());
        assertEquals("Pray together", text("applicationArea"));
    }

    @Test
    void unreadableDataFileIsReportedAndTheProgramStillWorks() throws Exception {
        // Bytes without an object stream header make Database.load throw when the frame starts.
        try (FileOutputStream out = new FileOutputStream(new File(home.toFile(), "soap.db"))) {
            out.write("not a journal".getBytes());
        }
        AtomicReference<SoapJournalFrame> started = new AtomicReference<>();
        // Queued because the constructor shows the error as a modal message while it loads, so it
        // stays inside the constructor until the message is closed; the reference is stored once
        // the constructor returns.
        SwingUtilities.invokeLater(() -> started.set(new SoapJournalFrame()));
        JDialog message = awaitDialog();
        assertTrue(texts(message).stream().anyMatch(s -> s.startsWith("Could not access the database!")));
        closeWindow(message);
        frame = started.get();
        assertEquals(0, onEdt(() -> table().getRowCount()));
        assertFalse(button("Edit").isEnabled());
        click(button("New"));
        // New and then Save with the default fields must still add a row, so the frame keeps
        // working after the failed load.
        click(button("Save"));
        assertEquals(1, onEdt(() -> table().getRowCount()));
    }

    @Test
    void tabMovesTheFocusOutOfTheTextAreas() throws Exception {
        seed(entry("03/02/2026", "John 3:16", "Love"));
        start();
        click(button("Edit"));
        // The text areas are read by field name because they have no button text to search by.
        JTextArea scripture = (JTextArea) field("scriptureArea");
        JTextArea observation = (JTextArea) field("observationArea");
        onEdt(() -> scripture.requestFocusInWindow());
        awaitFocus(scripture);
        // Tab from scripture must land on observation, and Shift+Tab must go back.
        pressTab(scripture, 0);
        awaitFocus(observation);
        pressTab(observation, KeyEvent.SHIFT_DOWN_MASK);
        awaitFocus(scripture);
        // Unchanged texts show that neither key press typed a tab character into the areas.
        assertEquals("The scripture of Love", text("scriptureArea"));
        assertEquals("The observation of Love", text("observationArea"));
    }

    // ---- helpers ----

    private static Entry entry(String date, String verse, String title) throws Exception {
        // Every text is built from the title, so a test can tell which entry the form is showing
        // from any field.
        return new Entry(FORMAT.parse(date), verse, title, "The scripture of " + title, "The observation of " + title,
                "The application of " + title, "The prayer of " + title);
    }

    private static void seed(Entry... entries) throws Exception {
        Vector vector = new Vector();
        for (Entry entry : entries) {
            vector.add(entry);
        }
        // A fresh Database writes the entries together with its still-empty vector of ticks.
        new Database().save(vector);
    }

    private static void seed(Vector ticks) throws Exception {
        Database database = new Database();
        // The ticks are stored before save, because save writes the held ticks after the entries;
        // the entries themselves are left empty.
        database.saveSoapSelections(ticks);
        database.save(new Vector());
    }

    private void start() throws Exception {
        // The frame is built on the event thread, as Swing components require.
        frame = onEdt(() -> new SoapJournalFrame());
    }

    private void windowClosing() throws Exception {
        onEdt(() -> {
            // The frame's window listeners are called directly, so its closing work such as saving
            // runs without the window being closed through the system.
            for (WindowListener listener : frame.getWindowListeners()) {
                listener.windowClosing(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
            }
        });
    }

    static void onEdt(ThrowingRunnable runnable) throws Exception {
        // Adapts a void action to the Callable form, with null as the result.
        onEdt(() -> {
            runnable.run();
            return null;
        });
    }

    /**
     * invokeAndWait runs the call on the event thread and waits for it. Exceptions thrown by the
     * call are caught there and rethrown unchanged on the test thread, while Errors such as failed
     * assertions reach the caller wrapped by invokeAndWait. This must not be called from the event
     * thread itself, where invokeAndWait throws, so helpers used inside it, such as field and
     * table, avoid onEdt.
     */
    static <T> T onEdt(Callable<T> callable) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(callable.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    interface ThrowingRunnable {
        void run() throws Exception;
    }

    private Object field(String name) throws Exception {
        // Reads the frame's private field of that name by reflection, so frame must already be
        // set.
        Field field = SoapJournalFrame.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(frame);
    }

    private JTable table() throws Exception {
        return (JTable) field("entryTable");
    }

    private DatePicker datePicker() throws Exception {
        return (DatePicker) field("datePicker");
    }

    private Vector entries() throws Exception {
        return (Vector) field("entries");
    }

    private String text(String name) throws Exception {
        // Text components are read and written on the event thread.
        return onEdt(() -> ((javax.swing.text.JTextComponent) field(name)).getText());
    }

    private void setText(String name, String text) throws Exception {
        onEdt(() -> ((javax.swing.text.JTextComponent) field(name)).setText(text));
    }

    private List<Object> column(int column) throws Exception {
        // Reads every cell of one view column through the table, so the values come out in the
        // sorter's current order.
        return onEdt(() -> {
            List<Object> values = new ArrayList<>();
            for (int row = 0; row < table().getRowCount(); row++) {
                values.add(table().getValueAt(row, column));
            }
            return values;
        });
    }

    private AbstractButton button(String text) {
        // Searches the content pane tree by button text. A button that is not in the tree at that
        // moment, such as Save after Cancel has hidden it, is read from the field named by its
        // lower-cased text plus Button, so Save becomes saveButton.
        for (Object button : find(frame.getContentPane(), AbstractButton.class)) {
            if (text.equals(((AbstractButton) button).getText())) {
                return (AbstractButton) button;
            }
        }
        try {
            return (AbstractButton) field(text.toLowerCase() + "Button");
        } catch (Exception e) {
            throw new AssertionError("no button " + text);
        }
    }

    private JMenuItem menuItem(String menuName, String text) {
        for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
            JMenu menu = frame.getJMenuBar().getMenu(i);
            // The menu name check inside the loop condition skips every item of the other menus.
            for (int j = 0; menuName.equals(menu.getText()) && j < menu.getItemCount(); j++) {
                if (text.equals(menu.getItem(j).getText())) {
                    return menu.getItem(j);
                }
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    private static void click(AbstractButton button) throws Exception {
        onEdt(() -> button.doClick());
    }

    private void clickHeader(int column) throws Exception {
        onEdt(() -> {
            JTableHeader header = table().getTableHeader();
            Rectangle cell = header.getHeaderRect(column);
            // A synthetic single click at the centre of the header cell, so columnAtPoint resolves
            // this column and the header's mouse listeners react as they would to a real click.
            header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                    cell.x + cell.width / 2, cell.y + cell.height / 2, 1, false, MouseEvent.BUTTON1));
        });
    }

    private static void pressTab(Component source, int modifiers) throws Exception {
        onEdt(() -> {
            long now = System.currentTimeMillis();
            // Sent through the keyboard focus manager, so focus traversal and the component's key
            // listeners both see the events; the typed event carries the tab character that a text
            // area would otherwise insert.
            KeyboardFocusManager.getCurrentKeyboardFocusManager().dispatchEvent(
                    new KeyEvent(source, KeyEvent.KEY_PRESSED, now, modifiers, KeyEvent.VK_TAB, '\t'));
            KeyboardFocusManager.getCurrentKeyboardFocusManager().dispatchEvent(
                    new KeyEvent(source, KeyEvent.KEY_TYPED, now, modifiers, KeyEvent.VK_UNDEFINED, '\t'));
        });
    }

    private static void awaitFocus(Component component) throws Exception {
        // Focus moves asynchronously, so this polls up to 100 times at 50 ms, about five seconds,
        // before asserting.
        for (int i = 0; i < 100 && !onEdt(() -> component.isFocusOwner()); i++) {
            Thread.sleep(50);
        }
        assertTrue(onEdt(() -> component.isFocusOwner()), "focus on " + component.getClass().getSimpleName());
    }

    private static JDialog showingDialog() throws Exception {
        return onEdt(() -> {
            for (Window window : Window.getWindows()) {
                // The frame is not a JDialog, so only message, plan or About dialogs match; when
                // several are showing, the first in the window list is returned.
                if (window instanceof JDialog && window.isShowing()) {
                    return (JDialog) window;
                }
            }
            return null;
        });
    }

    private static JDialog awaitDialog() throws Exception {
        // Polls for up to about five seconds, which covers a dialog opened by an action queued
        // with invokeLater.
        for (int i = 0; i < 100; i++) {
            JDialog dialog = showingDialog();
            if (dialog != null) {
                return dialog;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog opened");
    }

    private static void closeWindow(Window window) throws Exception {
        // The closing event is handled by the window's own close behaviour; the second empty call
        // waits until the events queued by the first have been processed.
        onEdt(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
        onEdt(() -> null);
    }

    private static List<Object> find(Container container, Class<?> type) {
        List<Object> found = new ArrayList<>();
        // Walks the component tree depth first, so nested panels, scroll panes and tabs are
        // searched too.
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(component);
            }
            if (component instanceof Container) {
                found.addAll(find((Container) component, type));
            }
        }
        return found;
    }

    private static List<JCheckBox> boxes(Container month) {
        List<JCheckBox> boxes = new ArrayList<>();
        for (Object box : find(month, JCheckBox.class)) {
            boxes.add((JCheckBox) box);
        }
        return boxes;
    }

    private static List<String> texts(Container container) {
        List<String> texts = new ArrayList<>();
        for (Object label : find(container, javax.swing.JLabel.class)) {
            // Dialog text can sit in labels or in a JOptionPane's message; String.valueOf turns
            // null and non-string values into text so the checks can call startsWith and contains.
            texts.add(String.valueOf(((javax.swing.JLabel) label).getText()));
        }
        for (Object pane : find(container, JOptionPane.class)) {
            texts.add(String.valueOf(((JOptionPane) pane).getMessage()));
        }
        return texts;
    }
}
