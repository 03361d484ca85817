/*
 * OfflinePkg that also holds the download task running it. The copy constructor copies only the
 * base fields it copies, so progress, status and retries restart, and the task starts null.
 */
package ru.yandex.translate.core.offline.domains;

import ru.yandex.translate.core.offline.downloader.OfflineDMTask;

public class OfflinePkgExt extends OfflinePkg {

    private OfflineDMTask downloadTask;

    public OfflinePkgExt(OfflinePkg offlinePkg) {
        super(offlinePkg);
    }

    public OfflineDMTask getDownloadTask() {
        return downloadTask;
    }

    public void setDownloadTask(OfflineDMTask task) {
        this.downloadTask = task;
    }

}
