package net.allaza.soap;

import java.awt.Dimension;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.text.DateFormatter;

/**
 * The form's date field. It shows the date as MM/dd/yyyy; while it is editable the user can type
 * another date.
 */
public final class DatePicker extends JFormattedTextField {
    /** How the form and the table write a date. */
    static final String DATE_PATTERN = "MM/dd/yyyy";

    /**
     * @param date the date shown first
     * @param owner the frame the field belongs to
     */
    public DatePicker(Date date, JFrame owner) {
        super(new DateFormatter(new SimpleDateFormat(DATE_PATTERN)));
        setColumns(10);
        setHorizontalAlignment(CENTER);
        setDate(date);
    }

    /**
     * The form lays out at minimum sizes when the window is shorter than its preferred height;
     * the date must stay readable there too.
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /**
     * Edit mode changes this field's border while it adds and removes parts of the form; not being
     * a validate root, the field's change lays out the whole form again, so those parts show.
     */
    public boolean isValidateRoot() {
        return false;
    }

    public void setDate(Date date) {
        setValue(date);
    }

    /**
     * @return the day shown, at midnight, so that two entries made on one day have equal dates
     */
    public Date getDate() {
        try {
            commitEdit();
        } catch (ParseException e) {
            // Text that is not a date is dropped and the last valid date stays.
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime((Date) getValue());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
