/*
 * Downloads one component file into a temporary path, resuming from a partial file and retrying,
 * while reporting a running byte total to a listener. downloadComponent calls downloadFile up to
 * three times and resets the total to its value at entry before each attempt. downloadFile skips
 * the network when an existing file already matches the expected MD5. Otherwise it appends from
 * the existing length through an engine opened at that offset, then verifies the MD5 and deletes
 * the file on a mismatch. downloadedBytes keeps growing across components until prepare resets it,
 * and cancel forwards to the engine of the current attempt.
 */
package ru.yandex.translate.core.offline.downloader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

import ru.yandex.common.models.YaError;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.api.net.InvalidDataException;
import ru.yandex.translate.api.net.NoEnoughSpaceException;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.offline.domains.Component;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.utils.NetworkUtils;

/**
 * ComponentDownloader contains logic to get network connection and downloads desired component from the server to the
 * cache directory.
 */
class ComponentDownloader implements IComponentDownloader {

    /**
     * onProgress receives the cumulative byte total, not a delta. checkInterrupted is called
     * between steps and aborts the download by throwing.
     */
    interface IComponentDownloadListener {
        void onProgress(long downloaded);

        void checkInterrupted() throws InterruptedException;
    }

    /**
     * The engine is replaced on every downloadFile call. It is read by cancel and by the
     * IOException handler to tell a cancellation from other failures.
     */
    private OfflineDownloadEngine engine;
    private long downloadedBytes = 0;
    /**
     * Used only to check free space after an IOException that is not retried.
     */
    private final String cacheDir;
    private final IComponentDownloadListener listener;

    ComponentDownloader(String tmpDir, IComponentDownloadListener listener) {
        this.cacheDir = tmpDir;
        this.listener = listener;
    }
    
    /// Download Helpers
    
    private void subtractDownloaded(long downloaded) {
        updateDownloaded(downloaded, false);
    }
    
    
    /**
     * An empty checksum never matches, so a file that could not be hashed counts as wrong.
     */
    private boolean checkMd5(File file, Component desired) {
        boolean result;
        String md5sum = IOUtils.fileMd5(file);
        if (!StringUtils.isEmpty(md5sum) && md5sum.equals(desired.getMd5())) {
            Log.d("OFFLINE", new Object[]{"%s %s", "MD5 is correct! FILE is already downloaded!", desired.toString()});
            result = true;
        } else {
            Log.e("OFFLINE", new Object[]{"%s " + desired.toString() + " MD5 of DOWNLOADED component NOT correct!!"});
            result = false;
        }
        return result;
    }
    
    /**
     * Progress is reported after every change, including subtractions, so the listener can see the
     * total drop.
     */
    private void updateDownloaded(long downloaded, boolean add) {
        if(add) downloadedBytes += downloaded;
        else downloadedBytes -= downloaded;
        listener.onProgress(downloadedBytes);
    }
    
    private void addDownloaded(long downloaded) {
        updateDownloaded(downloaded, true);
    }
    
    private YaError downloadFile(Component desired, String tmpPath, String tmpFilename)
            throws InterruptedException, InvalidDataException, IOException {

        Log.e("OFFLINE", "Beginning download %s %s", desired.toString(), tmpFilename);
        listener.checkInterrupted();

        File tmpDirFolder = new File(tmpPath);

        if (!tmpDirFolder.exists()) {
            boolean created = tmpDirFolder.mkdirs();
            // A failed mkdirs surfaces as FileNotFoundException, an IOException that
            // downloadComponent handles through its retry rules.
            if (!created) {
                throw new FileNotFoundException();
            }
        }

        // The path is built by plain concatenation, so tmpPath must already end with a separator.
        String filePath = tmpPath + tmpFilename;

        File tmp = new File(filePath);

        long fileLength = 0;

        {
            // A valid existing file adds its full expected size to progress and returns without
            // downloading. An unreadable or unwritable one fails. Any other mismatching file is
            // kept and resumed from its current length.
            if (tmp.exists()) {
                if(checkMd5(tmp, desired)) {
                    addDownloaded(desired.getSize());
                    return YaError.SUCCESS;
                } else if (!tmp.canWrite() || !tmp.canRead()) {
                    Log.e("OFFLINE", new Object[]{"File is already busy by another operation!!"});
                    return YaError.OFFLINE_DOWNLOAD_ERROR;
                }
            }
        }

        listener.checkInterrupted();

        InputStream input = null;
        OutputStream output = null;
        InputStream inputStream = null;
        BufferedOutputStream bufferedOutput = null;
        try {
            if (tmp.exists()) {
                fileLength = tmp.length();
            }

            // The bytes already on disk are counted once, before the transfer, so progress starts
            // from the partial file.
            if (fileLength != 0) {
                addDownloaded(fileLength);
                Log.d("OFFLINE", new Object[]{"Resume download from: " + StringUtils.formatBytes(fileLength)});
            } else {
                Log.d("OFFLINE", "Download started from: 0 MB");
            }

            engine = OfflineEngineFactory.createEngine();
            // The stream is opened at the current file length, so only the remaining bytes are
            // fetched.
            inputStream = engine.openStream(desired.getUrl(), fileLength);

            Log.e("OFFLINE", new Object[]{"%s", "COMPONENT SIZE to download: " + StringUtils.formatBytes(desired.getSize())});
            System.out.println("ALREADY downloaded: " + StringUtils.formatBytes(downloadedBytes));

            // buffers
            input = new BufferedInputStream(inputStream, 8192);

            listener.checkInterrupted();

            // A fresh download creates or truncates the file; a resumed one appends to it.
            if (fileLength == 0) {
                output = new FileOutputStream(filePath);
            } else {
                output = new FileOutputStream(tmp, true);
            }

            bufferedOutput = new BufferedOutputStream(output, 1024);

            byte[] data = new byte[16192];
            int downLoadedNow = 0;

            int count;
            while ((count = input.read(data)) >= 0) {
                bufferedOutput.write(data, 0, count);
                downLoadedNow += count;
                addDownloaded(count);

                // Thread.interrupted clears the flag. The data read so far is flushed before
                // throwing, so a later attempt can resume from the file's length.
                if (Thread.interrupted()) {
                    Log.e("Thread is interrupted!");
                    bufferedOutput.flush();
                    output.flush();
                    throw new InterruptedException();
                }
            }

            bufferedOutput.flush();
            output.flush();

            listener.checkInterrupted();

            Log.d("Total downloaded: " + StringUtils.formatBytes(downloadedBytes));
            Log.d("Downloaded now: " + StringUtils.formatBytes(downLoadedNow));
            Log.d("System component size: " + StringUtils.formatBytes(desired.getSize()));

            if (!checkMd5(tmp, desired)) {
                // delete tmp file (doesn't needed anymore)
                subtractDownloaded(tmp.length());
                tmp.delete();
                throw new InvalidDataException();
            }

            listener.checkInterrupted();

            return YaError.SUCCESS;

        } finally {

            IOUtils.closeStream(inputStream);
            IOUtils.closeStream(bufferedOutput);
            IOUtils.closeStream(input);
            IOUtils.closeStream(output);

            // cleanup any additional resources
            engine.close();
            
        }
                    
    }

    @Override
    public YaError downloadComponent(Component desired, String tmpPath, String tmpFilename)
            throws InterruptedException, NoEnoughSpaceException {

        // remember download offset
        final long initialDownloadBytes = downloadedBytes;

        final int attempts = 3;
        for (int i = 0; i < attempts; i++) {
            try {

                // restore previous download offset
                downloadedBytes = initialDownloadBytes;

                return downloadFile(desired, tmpPath, tmpFilename);
            } catch (InterruptedException | InterruptedIOException e) {
                LoggerHelper.reportError(e);

                Log.e(e.getMessage());

                // An interruption is retried only when it is a socket or connect timeout, the
                // device is online and attempts remain. Any other case, including a real
                // interrupt, is rethrown as InterruptedException.
                boolean canRetry = (i + 1 < attempts);

                boolean byConnectTimeout = (e instanceof SocketTimeoutException)
                        || (e instanceof ConnectTimeoutException);

                boolean retry = canRetry && byConnectTimeout && NetworkUtils.isOnline(TranslateApp.instance);

                if(retry) continue;

                throw new InterruptedException();

            } catch (IOException e) {

                LoggerHelper.reportError(e);

                Log.e(e.getMessage());

                boolean isOnline = NetworkUtils.isOnline(TranslateApp.instance);

                boolean canRetry = (i + 1 < attempts);

                Throwable cause = e.getCause();

                // Other I/O failures are retried only when their cause is an EOFException.
                boolean bySocketFailure = (cause != null && cause instanceof EOFException);

                boolean retry = canRetry && bySocketFailure && isOnline;

                if(retry) continue;

                // Once no retry applies: a cancelled engine becomes InterruptedException, being
                // offline returns an error, and lack of free space throws NoEnoughSpaceException.
                // Otherwise the loop moves to the next attempt, or ends with
                // OFFLINE_DOWNLOAD_ERROR after the last one.
                if (engine != null && engine.isCancelled()) {
                    throw new InterruptedException();
                } else if (!isOnline) {
                    return YaError.OFFLINE_DOWNLOAD_ERROR;
                } else if (!OfflineStorageManager.hasFreeSpace(cacheDir)) {
                    throw new NoEnoughSpaceException();
                }

            } catch (Exception e) {
                // Any other exception ends the download at once, without a retry.
                e.printStackTrace();
                return YaError.OFFLINE_DOWNLOAD_ERROR;
            }

        } // for
        
        return YaError.OFFLINE_DOWNLOAD_ERROR;
    }

    @Override
    public void prepare() {
        // Resets the running total before a new batch of components.
        downloadedBytes = 0;
    }

    @Override
    public void cancel() {
        // Only the engine of the latest attempt is cancelled. Before the first download the engine
        // is null and nothing happens.
        if (engine != null) {
            engine.cancel();
        }
    }

}
