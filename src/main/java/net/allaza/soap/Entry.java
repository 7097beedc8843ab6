package net.allaza.soap;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * One journal entry: its date, verse or topic, title and the four SOAP texts. Two entries are
 * equal when their date, verse and title are, the three columns that the table shows.
 */
public final class Entry implements Serializable {
    private static final long serialVersionUID = 1L;
    private final Date date;
    private final String verse;
    private final String title;
    private final String scripture;
    private final String observation;
    private final String application;
    private final String prayer;

    public Entry(Date date, String verse, String title, String scripture, String observation, String application, String prayer) {
        this.date = date;
        this.verse = verse;
        this.title = title;
        this.scripture = scripture;
        this.observation = observation;
        this.application = application;
        this.prayer = prayer;
    }

    /**
     * An entry that carries only the three table columns, its texts empty.
     */
    public Entry(Date date, String verse, String title) {
        this(date, verse, title, "", "", "", "");
    }

    public Date getDate() {
        return date;
    }

    public String getVerse() {
        return verse;
    }

    public String getTitle() {
        return title;
    }

    public String getScripture() {
        return scripture;
    }

    public String getObservation() {
        return observation;
    }

    public String getApplication() {
        return application;
    }

    public String getPrayer() {
        return prayer;
    }

    public boolean equals(Object other) {
        if (!(other instanceof Entry)) {
            return false;
        }
        Entry that = (Entry) other;
        return Objects.equals(date, that.date) && Objects.equals(verse, that.verse) && Objects.equals(title, that.title);
    }

    public int hashCode() {
        return Objects.hash(date, verse, title);
    }
}
