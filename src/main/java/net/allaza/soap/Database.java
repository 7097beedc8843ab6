package net.allaza.soap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * The program's store. The journal entries and the reading plan's ticks are kept together in one
 * file, soap.db in the user's home directory, written with Java object serialization: first the
 * Vector of Entry, then the Vector of Boolean.
 */
public final class Database {
    private final File file = new File(System.getProperty("user.home"), "soap.db");
    private Vector soapSelections = new Vector();

    /**
     * Reads the data file.
     *
     * @return the entries, an empty vector when the file does not exist yet
     * @throws IOException when the file exists but can't be read
     * @throws ClassNotFoundException when it holds classes this program lacks
     */
    public Vector load() throws IOException, ClassNotFoundException {
        if (!file.exists()) {
            return new Vector();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            Vector entries = (Vector) in.readObject();
            soapSelections = (Vector) in.readObject();
            return entries;
        }
    }

    /**
     * @return the reading plan's ticks, one Boolean per day, or an empty vector before any were
     * saved
     */
    public Vector getSoapSelections() {
        return soapSelections;
    }

    /**
     * Keeps the reading plan's ticks until the next save.
     */
    public void saveSoapSelections(Vector selections) {
        soapSelections = selections;
    }

    /**
     * Writes the entries and the reading plan's ticks to the data file.
     */
    public void save(Vector entries) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(entries);
            out.writeObject(soapSelections);
        }
    }

    /**
     * Ends the store's use. Each load and save opens and closes the file itself, so nothing is
     * left open here.
     */
    public void close() {
    }
}
