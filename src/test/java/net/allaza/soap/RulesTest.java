/*
 * Unit tests for the rules the frame relies on, run without a frame: TableSorter's mapping between
 * view and model rows, Entry equality and hashing, DatePicker's midnight day and its fallback to
 * the last valid date, and Database's results for a missing and for a corrupt data file. The
 * picker test runs on the event thread through SoapJournalFrameTest.onEdt. The database test
 * points user.home at a temporary directory before it builds a Database, because the data file's
 * path is fixed when the object is created.
 */
package net.allaza.soap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rules that the jobs rest on: the sorter's row mapping, entry equality, the date field's day
 * and the store's missing and unreadable file.
 */
class RulesTest {

    @Test
    void sorterSortsAgainOnDataChangesButNotOnASingleCellUpdate() {
        // The model rows are b, c, a; sorting column 0 ascending shows a, b, c, so view row 0 is
        // model row 2, and model row 2 is view row 0.
        DefaultTableModel model = new DefaultTableModel(new Object[][] {{"b"}, {"c"}, {"a"}}, new Object[] {"Title"});
        TableSorter sorter = new TableSorter(model);
        sorter.sortByColumn(0, 1);
        assertEquals("a", sorter.getValueAt(0, 0));
        assertEquals(2, sorter.modelIndex(0));
        assertEquals(0, sorter.viewIndex(2));

        // A single cell update does not sort again, so the new value z stays on view row 0 and is
        // written to model row 2; only fireTableDataChanged moves it to the end, view row 2.
        sorter.setValueAt("z", 0, 0);
        assertEquals("z", model.getValueAt(2, 0));
        assertEquals("z", sorter.getValueAt(0, 0));
        sorter.fireTableDataChanged();
        assertEquals("z", sorter.getValueAt(2, 0));

        // An inserted row sorts again: the model becomes b, c, z, a, and the new a at model row 3
        // shows first. Removing model row 0, the b, leaves a, c, z.
        model.addRow(new Object[] {"a"});
        assertEquals("a", sorter.getValueAt(0, 0));
        assertEquals(0, sorter.viewIndex(3));
        model.removeRow(0);
        assertEquals("[a, c, z]", values(sorter).toString());

        // Direction -1 multiplies every comparison, so the same rows come out reversed.
        sorter.sortByColumn(0, -1);
        assertEquals("[z, c, a]", values(sorter).toString());
    }

    @Test
    void entriesAreEqualByDateVerseAndTitleAlone() {
        Date day = new GregorianCalendar(2026, Calendar.MARCH, 2).getTime();
        Entry full = new Entry(day, "John 3:16", "Love", "s", "o", "a", "p");
        // The probe has a separate Date object and empty texts, so equality has to compare dates
        // by value and ignore the four texts. Each assertNotEquals below changes one of the three
        // key fields; the last moves the date on by one day of milliseconds.
        Entry probe = new Entry(new Date(day.getTime()), "John 3:16", "Love");
        assertEquals(full, probe);
        assertEquals(full.hashCode(), probe.hashCode());
        assertNotEquals(full, new Entry(day, "John 3:16", "Loved"));
        assertNotEquals(full, new Entry(day, "John 3:17", "Love"));
        assertNotEquals(full, new Entry(new Date(day.getTime() + 86400000L), "John 3:16", "Love"));
    }

    @Test
    void datePickerGivesTheDayShownAtMidnight() throws Exception {
        // DatePicker is a Swing component, so it is built and read on the event thread.
        SoapJournalFrameTest.onEdt(() -> {
            DatePicker picker = new DatePicker(new Date(), null);
            Date first = picker.getDate();
            // The pause makes the second new Date() differ by at least a few milliseconds, so
            // equal results show that getDate drops the time of day.
            Thread.sleep(5);
            picker.setDate(new Date());
            assertEquals(first, picker.getDate());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(first);
            assertEquals(0, calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE)
                    + calendar.get(Calendar.SECOND) + calendar.get(Calendar.MILLISECOND));

            picker.setText("07/04/2026");
            assertEquals(new GregorianCalendar(2026, Calendar.JULY, 4).getTime(), picker.getDate());
            // Text that does not parse makes commitEdit fail, so getDate returns the July date
            // that was committed last.
            picker.setText("not a date");
            assertEquals(new GregorianCalendar(2026, Calendar.JULY, 4).getTime(), picker.getDate());
        });
    }

    @Test
    void databaseIsEmptyWithoutAFileAndThrowsOnAnUnreadableOne(@TempDir Path home) throws Exception {
        // This must run before new Database(), because the file field reads user.home when the
        // object is constructed.
        System.setProperty("user.home", home.toString());
        Database database = new Database();
        assertTrue(database.load().isEmpty());
        assertTrue(database.getSoapSelections().isEmpty());

        try (FileOutputStream out = new FileOutputStream(new File(home.toFile(), "soap.db"))) {
            out.write("not a journal".getBytes());
        }
        // Plain text bytes lack the object stream header, so reading fails; the test accepts any
        // Exception type.
        assertThrows(Exception.class, () -> new Database().load());
    }

    private static Vector values(TableSorter sorter) {
        Vector values = new Vector();
        for (int row = 0; row < sorter.getRowCount(); row++) {
            values.add(sorter.getValueAt(row, 0));
        }
        return values;
    }
}
