package ru.yandex.translate.core.offline.domains;

import java.util.List;

import ru.yandex.common.models.DownloadStatusEnum;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.offline.OfflinePackageCache;

/**
 * Download state for a language pair's components. Pair, total bytes and date never change after
 * construction.
 */
public class OfflinePkg {

    private final LangPair langPair;
    private final long totalBytes;
    private final long date;
    private boolean paused;
    private List<Component> components;
    private int progress;
    private boolean active;
    private long downloadedBytes;
    /**
     * Stays null until setDownloadStatus is called.
     */
    private DownloadStatusEnum downloadStatus;
    private int retries = 0;


    public OfflinePkg(LangPair langPair, List<Component> components,
                      long downloadedBytes, long totalBytes, long date, boolean paused) {
        this.langPair = langPair;
        this.components = components;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.date = date;
        this.paused = paused;
    }

    /**
     * Copies pair, byte counts, date and paused only. Progress, active, retries and downloadStatus
     * go back to 0, false, 0 and null. The components list is shared with the source, not copied.
     */
    public OfflinePkg(OfflinePkg offlinePkg) {
        this.langPair = offlinePkg.getLangPair();
        this.components = offlinePkg.getComponents();
        this.downloadedBytes = offlinePkg.getDownloadedBytes();
        this.totalBytes = offlinePkg.getTotalBytes();
        this.date = offlinePkg.getDate();
        this.paused = offlinePkg.getPaused();
    }

    public LangPair getLangPair() {
        return langPair;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long getDate() {
        return date;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public DownloadStatusEnum getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(DownloadStatusEnum status) {
        this.downloadStatus = status;
    }

    public List<Component> getComponents() {
        return components;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public boolean getPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * The download size in bytes (getTotalBytes).
     */
    public long getSize() {
        return getTotalBytes();
    }

    /**
     * Bytes downloaded so far (getDownloadedBytes).
     */
    public long getDownloadedSize() {
        return getDownloadedBytes();
    }

    /**
     * The size in bytes once unpacked: the sum of the components' uncompressed sizes.
     */
    public long getUnpackedSize() {
        long size = 0;
        if (components != null) {
            for (Component component : components) {
                if (component != null) {
                    size += component.getUncompressedSize();
                }
            }
        }
        return size;
    }

    /**
     * The installation's percentage while the package is installing.
     */
    // GUESS: installing reports its progress through the same progress field as downloading.
    public int getInstallProgress() {
        return getProgress();
    }

    /**
     * Whether the package must be downloaded again before it can be used: the preferences list
     * its direction as needing an update.
     */
    // GUESS: the outdated packages are the directions the preferences keep for an update, as
    // OfflinePackageCache.getError reads them.
    public boolean isUpdateRequired() {
        return OfflinePackageCache.isOutdated(langPair);
    }

    /**
     * Whether a newer version of the installed package can be downloaded.
     */
    // GUESS: an installed package has an update when its direction needs one (isUpdateRequired).
    public boolean isUpdateAvailable() {
        return isUpdateRequired();
    }
}
