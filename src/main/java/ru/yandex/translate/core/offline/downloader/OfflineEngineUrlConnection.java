/*
 * Opens an HTTP stream that resumes a file from a byte offset using a Range header. The engine
 * holds the current connection and a cancelled flag; close and cancel act on whichever connection
 * openStream created last. The flag is volatile so a cancel from another thread is seen by the
 * reading thread.
 */
package ru.yandex.translate.core.offline.downloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import ru.yandex.common.utils.IOUtils;
import ru.yandex.translate.api.net.YaUrlConnection;

class OfflineEngineUrlConnection implements OfflineDownloadEngine {

    private HttpURLConnection connection;
    private volatile boolean cancelled = false;
    /**
     * Single-thread scheduler handed to IOUtils.disconnectAsync, so cancel passes the disconnect
     * work to this executor instead of running it in the caller.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    @Override
    public InputStream openStream(String downloadURL, long startPos) throws IOException, InterruptedException {
        // Reset first so an engine that was cancelled earlier can be used for a new request.
        cancelled = false;
        connection = (HttpURLConnection) YaUrlConnection.openConnection(downloadURL);
        connection.setReadTimeout(10000);
        connection.setConnectTimeout(10000);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        connection.setDoOutput(false);
        // Asks for everything from startPos to the end, for example startPos 1048576 sends
        // "bytes=1048576-", so a partly downloaded file continues where it stopped.
        connection.setRequestProperty("Range", "bytes=" + startPos + "-");
        connection.connect();
        return (connection.getInputStream());
    }

    @Override
    public void close() {
        IOUtils.disconnectQuietly(connection);
    }

    @Override
    public void cancel() {
        // The flag is set before disconnecting so a reader whose stream fails after the disconnect
        // can tell a cancel from a network error.
        cancelled = true;
        IOUtils.disconnectAsync(connection, executor);
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

}
