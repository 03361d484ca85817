/*
 * Contract for opening a download stream at a byte position, closing it, and cancelling with a
 * queryable flag.
 */
package ru.yandex.translate.core.offline.downloader;

import java.io.IOException;
import java.io.InputStream;

interface OfflineDownloadEngine {
    InputStream openStream(String url, long fileLength) throws IOException, InterruptedException;

    void close();

    void cancel();

    boolean isCancelled();
}
