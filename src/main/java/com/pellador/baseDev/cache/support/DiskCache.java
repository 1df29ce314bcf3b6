/*
 * Stores each value as a serialized file, named after the key's hashCode, in one directory. File
 * sizes are tracked in an access-ordered map along with a running total. put writes a .tmp file,
 * renames it into place, then updates the map and trims; get reads only keys the map knows; remove
 * drops both the entry and the file. The public methods are synchronized on the instance, so
 * entries and size change together.
 */
package com.pellador.baseDev.cache.support;

import android.app.Application;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cache of Serializable values in one directory, one file per key. When a put takes the directory
 * past maxSize bytes or maxCount files, the least recently used entries are deleted until it fits.
 */
public class DiskCache {
    private final File directory;
    /**
     * Byte limit on the total of tracked file sizes.
     */
    private final long maxSize;
    /**
     * Limit on the number of tracked files.
     */
    private final int maxCount;
    /**
     * Files in access order, oldest first, with their sizes. Files already in the directory are
     * ordered by their modification time.
     */
    private final LinkedHashMap<File, Long> entries = new LinkedHashMap<>(16, 0.75f, true);
    /**
     * Sum of the sizes in entries; put, remove and trim keep it in step with the map.
     */
    private long size;

    public DiskCache(Application application, File directory, long maxSize, int maxCount) {
        this.directory = directory;
        this.maxSize = maxSize;
        this.maxCount = maxCount;
        // Creates the directory and any missing parents.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // listFiles returns null when the path is not a readable directory, which leaves the cache
        // empty. Every file present, a leftover .tmp file too, becomes an entry.
        File[] files = directory.listFiles();
        if (files != null) {
            // Inserting the files oldest first makes the access-ordered map start with the oldest,
            // so those are trimmed first.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(a.lastModified(), b.lastModified());
                }
            });
            for (File file : files) {
                // No trim runs here, so a directory that is already over its limits shrinks at the
                // next put.
                entries.put(file, file.length());
                size += file.length();
            }
        }
    }

    private File fileOf(String key) {
        // The key "user" maps to the file named "3599307"; a negative hash gives a name starting
        // with "-".
        return new File(directory, String.valueOf(key.hashCode()));
    }

    public synchronized boolean put(String key, Serializable value) {
        File file = fileOf(key);
        // The target is replaced only by the rename after a full write, so a failed write leaves
        // the previous value readable.
        File tmp = new File(directory, file.getName() + ".tmp");
        FileOutputStream fout = null;
        ObjectOutputStream out = null;
        boolean written = false;
        try {
            fout = new FileOutputStream(tmp);
            out = new ObjectOutputStream(fout);
            out.writeObject(value);
            // Closing inside the try flushes the stream, so a write error surfaces here; written
            // becomes true only after that.
            out.close();
            written = true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                // Closing the object stream also closes the file stream, and a second close after
                // the one in the try does no harm.
                if (out != null) out.close();
                else if (fout != null) fout.close();
            } catch (IOException ignored) {
            }
            // A partial temp file is removed whenever the write did not complete.
            if (!written) tmp.delete();
        }
        // If the rename fails, the temp file is removed and any previous value stays in place.
        if (!tmp.renameTo(file)) {
            tmp.delete();
            return false;
        }
        // The old size is subtracted before the new one is added, so overwriting a key counts its
        // file once; put also moves the entry to the newest end.
        Long old = entries.remove(file);
        if (old != null) size -= old;
        entries.put(file, file.length());
        size += file.length();
        trim();
        return true;
    }

    /**
     * Returns null when the key is absent or its file cannot be read.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String key) {
        File file = fileOf(key);
        // In an access-ordered map get counts as a use, so a read also moves the entry to the
        // newest end and protects it from trimming.
        if (entries.get(file) == null) {
            return null;
        }
        FileInputStream fin = null;
        ObjectInputStream in = null;
        try {
            fin = new FileInputStream(file);
            in = new ObjectInputStream(fin);
            // The cast is unchecked, so a wrong T shows up as a ClassCastException in the caller.
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A file that cannot be read gives null, but its entry stays tracked.
            return null;
        } finally {
            try {
                if (in != null) in.close();
                else if (fin != null) fin.close();
            } catch (IOException ignored) {
            }
        }
    }

    public synchronized void remove(String key) {
        File file = fileOf(key);
        Long old = entries.remove(file);
        if (old != null) size -= old;
        // The file is deleted even when the map did not know the key.
        file.delete();
    }

    private void trim() {
        Iterator<Map.Entry<File, Long>> iterator = entries.entrySet().iterator();
        // Example: with maxSize 100 and maxCount 3, entries A(40), B(30), C(20) total 90. Putting
        // D(50) makes 140 bytes in 4 files. Dropping A leaves 100 bytes in 3 files, which meets
        // both limits, so trimming stops there.
        while ((size > maxSize || entries.size() > maxCount) && iterator.hasNext()) {
            Map.Entry<File, Long> eldest = iterator.next();
            size -= eldest.getValue();
            eldest.getKey().delete();
            iterator.remove();
        }
    }
}
