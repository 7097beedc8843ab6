package net.allaza.soap;

import java.text.SimpleDateFormat;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the table's Date column the way the form's date field writes it.
 */
public final class DateCellRenderer extends DefaultTableCellRenderer {
    private final SimpleDateFormat format = new SimpleDateFormat(DatePicker.DATE_PATTERN);

    protected void setValue(Object value) {
        setText(value == null ? "" : format.format(value));
    }
}
