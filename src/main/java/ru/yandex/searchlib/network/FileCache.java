/*
 * Maps each URL to a file in a fixed directory through FileNameGenerator and opens that file for
 * reading. Cache.writeToCache writes through the same getFile, so the reader and the writer agree
 * on file names.
 */
package ru.yandex.searchlib.network;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.util.FileNameGenerator;
import ru.yandex.searchlib.util.Log;

public abstract class FileCache extends Cache {
    public final File dir;

    public FileCache(File dir) {
        this.dir = dir;
    }

    @Override
    public final InputStream openStream(String url) {
        // Returns null when no file exists for the URL or the file cannot be opened; a non-null
        // stream is buffered and must be closed by the caller.
        if (getFile(url).exists()) {
            File file = getFile(url);
            if (!file.exists()) {
                return null;
            }

            try {
                return new BufferedInputStream(new FileInputStream(file));
            } catch (FileNotFoundException error) {
                AndroidLog log = Log.logger;
            }
        }
        return null;
    }

    public final File getFile(String url) {
        return new File(dir, FileNameGenerator.generate(url));
    }
}
