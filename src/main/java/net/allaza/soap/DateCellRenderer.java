package net.allaza.soap;

import java.text.SimpleDateFormat;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the table's Date column as MM/dd/yyyy.
 */
public final class DateCellRenderer extends DefaultTableCellRenderer {
    private final SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");

    protected void setValue(Object value) {
        setText(value == null ? "" : format.format(value));
    }
}
