/*
 * Copies a stream into a per-URL cache file and leaves reading to subclasses through openStream.
 * writeToCache casts itself to FileCache to get the directory and the file name, so it works only
 * on FileCache instances. It returns true only after the whole stream has been written and
 * flushed.
 */
package ru.yandex.searchlib.network;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Utils;

public abstract class Cache {

    public abstract InputStream openStream(String url);

    public final boolean writeToCache(InputStream inputStream, String url) {
        File cacheDirPath = ((FileCache) this).dir;
        // Creates the cache directory on first use; if the directory neither exists nor can be
        // made, nothing is written and false is returned.
        if (cacheDirPath.exists() || cacheDirPath.mkdirs()) {
            File file = ((FileCache) this).getFile(url);

            if (!file.exists()) {
                try {
                    if (!file.createNewFile()) {
                        return false;
                    }
                } catch (IOException ignored) {
                    return false;
                }
            }

            final OutputStream outputStream;
            try {
                // FileOutputStream truncates the file, so an earlier entry for the same URL is
                // replaced rather than appended to.
                outputStream = new BufferedOutputStream(new FileOutputStream(file));
            } catch (FileNotFoundException e) {
                AndroidLog log = Log.logger;
                return false;
            }

            boolean success = false;
            try {
                byte[] buffer = new byte[8 * 1024];
                int bytesRead;
                // Copies in 8 KiB chunks until read returns -1; the caller still owns inputStream,
                // which is not closed here.
                while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) >= 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.flush();
                success = true;
            } catch (IOException e) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            } finally {
                // Closes on both paths. A partial file is deleted only after an IOException from
                // read, write or flush.
                Utils.closeQuietly(outputStream);
            }
            return success;
        }
        return false;
    }
}
