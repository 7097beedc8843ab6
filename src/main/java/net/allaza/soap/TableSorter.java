package net.allaza.soap;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * A table model that shows the rows of another model sorted by one column. Values compare by their
 * natural order (Date, String). Rows added to or removed from the model, and a call to
 * fireTableDataChanged, sort the rows again; a single cell update leaves them where they are, so
 * several updates of one view row all land on that row.
 */
public final class TableSorter extends AbstractTableModel implements TableModelListener {
    private final TableModel model;
    /** View row i shows model row indexes[i]. */
    private Integer[] indexes = new Integer[0];
    private int sortColumn = -1;
    private int direction = 1;

    public TableSorter(TableModel model) {
        this.model = model;
        model.addTableModelListener(this);
        sort();
    }

    /**
     * @param column the model column to sort by
     * @param direction 1 for ascending, -1 for descending
     */
    public void sortByColumn(int column, int direction) {
        sortColumn = column;
        this.direction = direction;
        fireTableDataChanged();
    }

    /**
     * Clicking a column's header sorts by that column; clicking it again reverses the order. The
     * row that was selected stays selected where the sort puts it.
     */
    public void setTableHeader(final JTableHeader header) {
        header.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent e) {
                JTable table = header.getTable();
                int column = table.convertColumnIndexToModel(header.columnAtPoint(e.getPoint()));
                if (column == -1) {
                    return;
                }
                int selected = table.getSelectedRow();
                int modelRow = selected == -1 ? -1 : modelIndex(selected);
                sortByColumn(column, column == sortColumn ? -direction : 1);
                if (modelRow != -1) {
                    int viewRow = viewIndex(modelRow);
                    table.setRowSelectionInterval(viewRow, viewRow);
                }
            }

        });
    }

    public int modelIndex(int viewRow) {
        return indexes[viewRow];
    }

    public int viewIndex(int modelRow) {
        return Arrays.asList(indexes).indexOf(modelRow);
    }

    /**
     * Sorts the rows again, then tells the table that all of them may have changed.
     */
    public void fireTableDataChanged() {
        sort();
        super.fireTableDataChanged();
    }

    public void tableChanged(TableModelEvent e) {
        if (e.getType() == TableModelEvent.UPDATE && e.getFirstRow() == e.getLastRow()
                && e.getColumn() != TableModelEvent.ALL_COLUMNS) {
            fireTableCellUpdated(viewIndex(e.getFirstRow()), e.getColumn());
        } else {
            fireTableDataChanged();
        }
    }

    private void sort() {
        indexes = new Integer[model.getRowCount()];
        for (int i = 0; i < indexes.length; i++) {
            indexes[i] = i;
        }
        if (sortColumn != -1) {
            Arrays.sort(indexes, (a, b) -> direction
                    * ((Comparable) model.getValueAt(a, sortColumn)).compareTo(model.getValueAt(b, sortColumn)));
        }
    }

    public int getRowCount() {
        return indexes.length;
    }

    public int getColumnCount() {
        return model.getColumnCount();
    }

    public String getColumnName(int column) {
        return model.getColumnName(column);
    }

    public Object getValueAt(int row, int column) {
        return model.getValueAt(modelIndex(row), column);
    }

    public void setValueAt(Object value, int row, int column) {
        model.setValueAt(value, modelIndex(row), column);
    }
}
