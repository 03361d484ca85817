/*
 * Links one package download to the service: it owns the OfflineDownloadRunnable that does the
 * work, receives its callbacks, and turns each one into a message code for DownloadService. The
 * runnable registers its running thread here through setThread. The static downloadManager is
 * shared by all tasks and used as the lock for the worker-thread field. init must supply the
 * package before the runnable starts, because getPkg feeds every step of the run.
 */
package ru.yandex.translate.core.offline.downloader;

import ru.yandex.common.models.YaError;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.offline.domains.OfflinePkg;
import ru.yandex.translate.core.offline.domains.OfflinePkgExt;

public class OfflineDMTask implements OfflineDownloadRunnable.TaskRunnableDownloadMethods {
    Thread thread;
    /**
     * Static, so every task locks on the same DownloadManager; the constructor sets it to the
     * singleton and init may replace it.
     */
    private static DownloadManager downloadManager;
    private Thread workerThread;
    /**
     * Created with the task, so each task has its own runnable that calls back into this object.
     */
    private OfflineDownloadRunnable downloadRunnable = new OfflineDownloadRunnable(this);
    OfflinePkgExt pkgExt;

    OfflineDMTask() {
        downloadManager = DownloadManager.getInstance();
    }

    /**
     * Takes both this task's monitor and the manager's, so code holding the manager lock sees a
     * consistent worker thread.
     */
    private synchronized void setWorkerThread(Thread workerThread) {
        synchronized (downloadManager) {
            this.workerThread = workerThread;
        }
    }

    private void sendState(int status) {
        DownloadService.sendStatus(this, status);
    }

    Runnable getRunnable() {
        return downloadRunnable;
    }


    @Override
    public void onInstallProgress(int percent) {
        // Code 3 reaches notifyInstallProgress; code 2 in onDownloadProgress reaches
        // notifyDownloadProgress.
        DownloadService.sendProgress(this, 3, percent);
    }

    @Override
    public void setThread(Thread thread) {
        setWorkerThread(thread);
    }


    @Override
    public void onPauseError(YaError error) {
        // Code -1 reaches notifyPauseError, which turns the error into TEMP_PAUSE or
        // WAIT_TO_DOWNLOAD.
        DownloadService.sendError(this, -1, error);
    }

    /**
     * Must run before the runnable executes, or getPkg returns null.
     */
    void init(DownloadManager downloadManager, OfflinePkgExt pkgExt) {
        OfflineDMTask.downloadManager = downloadManager;
        this.pkgExt = pkgExt;
    }

    /**
     * Only tells the runnable's downloader to stop; the worker thread is not interrupted here.
     */
    void cancel() {
        downloadRunnable.cancel();
    }

    @Override
    public void onDownloadProgress(int progress) {
        DownloadService.sendProgress(this, 2, progress);
    }

    @Override
    public void onDownloadError(YaError error) {
        // Code 6 reaches notifyDownloadError, which returns the package to WAIT_TO_DOWNLOAD.
        DownloadService.sendError(this, 6, error);
    }

    synchronized Thread getWorkerThread() {
        synchronized (downloadManager) {
            return workerThread;
        }
    }

    /**
     * Maps runnable states to service codes: -1 to -1, 1 to 4 (downloaded), 2 to 6 (error), 3 to 5
     * (install start), 4 to 7 (installed), 5 to 8 (paused). Any other state, including the 0 sent
     * at the start, falls back to 1, which triggers startDownload.
     */
    @Override
    public void onStateChanged(int state) {
        // maps the runnable's state codes to the service's message codes
        int status = 1;
        Log.e("Download state!!!!!! is " + state);
        switch (state) {
            case -1:
                status = -1;
                break;
            case 1:
                status = 4;
                break;
            case 2:
                status = 6;
                break;
            case 3:
                status = 5;
                break;
            case 4:
                status = 7;
                break;
            case 5:
                status = 8;
                break;
            default:
                break;
        }
        sendState(status);
    }

    public OfflinePkgExt getPkgExt() {
        return pkgExt;
    }

    @Override
    public OfflinePkg getPkg() {
        return getPkgExt();
    }
}
