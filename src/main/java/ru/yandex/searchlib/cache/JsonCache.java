/*
 * Stores objects as JSON files in a searchlib-json folder under the app cache directory, one file
 * per key. FileNameGenerator turns each key into a file name, and a JsonAdapter supplied on every
 * call converts the object to and from a stream. write goes through a temporary file and a rename,
 * read returns null for a key with no file, and JSON errors reach callers as IOException. The
 * save, load, get and getLastUpdateTime methods only forward to the core methods.
 */
package ru.yandex.searchlib.cache;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.json.JsonException;
import ru.yandex.searchlib.util.FileNameGenerator;
import ru.yandex.searchlib.util.Utils;

public class JsonCache {
    public final File cacheDir;

    public JsonCache(Context context) {
        cacheDir = new File(context.getCacheDir(), "searchlib-json");
    }

    public final <T> void write(String key, T object, JsonAdapter<T> jsonAdapter) throws IOException {
        final File file = getFile(key);
        BufferedOutputStream output = null;
        try {
            // The folder is created lazily on the first write, so read and remove on an empty
            // cache just find no file.
            if (!cacheDir.exists()) {
                if (!cacheDir.mkdirs()) {
                    throw new IOException("Couldn't create dirs for " + file);
                }
            }
            // Writing to key-file.tmp and renaming it afterwards means the real file is only
            // replaced after the JSON has been fully written.
            File tmpFile = new File(file.getAbsolutePath() + ".tmp");
            output = new BufferedOutputStream(new FileOutputStream(tmpFile));
            jsonAdapter.toJson(object, output);
            // The stream is closed before the rename so the data is flushed. It is then set to
            // null so the finally block does not close it a second time.
            output.close();
            output = null;
            // If renameTo fails, the method throws and the older file, if any, stays under the
            // key.
            if (!tmpFile.renameTo(file)) {
                throw new IOException("Couldn't rename file from:" + tmpFile + "; to:" + file);
            }
        } catch (JsonException e) {
            // Wrapping JsonException means callers handle a single exception type for both I/O and
            // JSON failures.
            throw new IOException(e);
        } finally {
            Utils.closeQuietly(output);
        }
    }

    public final <T> T read(String key, JsonAdapter<T> jsonAdapter) throws IOException {
        T result = null;
        final File file = getFile(key);
        // A missing file is not an error; result stays null. A file that exists but holds bad JSON
        // throws.
        if (file.exists()) {
            BufferedInputStream input = null;
            try {
                input = new BufferedInputStream(new FileInputStream(file));
                result =  jsonAdapter.fromJson(input);
            } catch (JsonException e) {
                throw new IOException(e);
            } finally {
                Utils.closeQuietly(input);
            }
        }
        return result;
    }

    public final void remove(String key) throws IOException {
        final File file = getFile(key);
        // Removing a key with no file is a no-op. Only a failed delete of an existing file throws.
        if (file.exists()) {
            if (!file.delete()) {
                throw new IOException("Couldn't delete file: " + file);
            }
        }
    }

    public final File getFile(String key) throws IOException {
        // Equal keys give equal names, which is how write, read and remove find the same file.
        final String filename = FileNameGenerator.generate(key);
        return new File(cacheDir, filename);
    }

    /** Same as write. */
    public final <T> void save(String key, T object, JsonAdapter<T> jsonAdapter) throws IOException {
        write(key, object, jsonAdapter);
    }

    /** Same as read: null when nothing is stored under the key. */
    public final <T> T load(String key, JsonAdapter<T> jsonAdapter) throws IOException {
        return read(key, jsonAdapter);
    }

    /**
     * When the key's file was last written, in milliseconds; 0 when nothing is stored under the
     * key (or its file name cannot be made), so the entry counts as long expired.
     */
    public final long getLastModifiedTime(String key) {
        try {
            final File file = getFile(key);
            return file.exists() ? file.lastModified() : 0L;
        } catch (IOException e) {
            return 0L;
        }
    }

    /** Same as read: null when nothing is stored under the key. */
    public final <T> T get(String key, JsonAdapter<T> jsonAdapter) throws IOException {
        return read(key, jsonAdapter);
    }

    /** Same as getLastModifiedTime: when the key's entry was last written, 0 if never. */
    public final long getLastUpdateTime(String key) {
        return getLastModifiedTime(key);
    }
}
