package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An offline package of one language pair: its component resources, sizes, and the state of its
 * download.
 */
public final class OfflinePackage {
    public final ActionParams params;
    /** ComponentResource items. */
    public final List resources;
    public final long downloadSize;
    public final long unpackedSize;
    /**
     * Whether the download shows in a notification; background downloads do not. The package
     * downloader sets it for each download it queues.
     */
    public boolean visible;
    public int state;
    /** 8 for a download asked for with high priority, 2 otherwise. */
    public int mode;
    public int downloadProgress;
    public int unpackProgress;
    public long downloadedBytes;
    public boolean hasUpdate;

    public OfflinePackage(ActionParams params, List resources, long downloadSize, long unpackedSize, boolean visible) {
        this.params = params;
        this.resources = resources;
        this.downloadSize = downloadSize;
        this.unpackedSize = unpackedSize;
        this.visible = visible;
    }

    /** A copy with its own resource list, for a snapshot of a package under download. */
    public OfflinePackage(OfflinePackage other) {
        this(other.params, new ArrayList(other.resources), other.downloadSize, other.unpackedSize, other.visible);
        this.state = other.state;
        this.mode = other.mode;
        this.downloadProgress = other.downloadProgress;
        this.unpackProgress = other.unpackProgress;
        this.downloadedBytes = other.downloadedBytes;
        this.hasUpdate = other.hasUpdate;
    }

    /**
     * The item state reducer's names: its status is the mode (8 or 2), set to 8 on a refresh when
     * the package is shown in a notification (a high-priority download; a GUESS from
     * OfflineDownloadObserver); its progress is the midpoint of download and unpack progress.
     */
    public final int getStatus() {
        return mode;
    }

    public final void setStatus(int status) {
        this.mode = status;
    }

    public final boolean isReady() {
        return visible;
    }

    public final int getLower() {
        return downloadProgress;
    }

    public final int getUpper() {
        return unpackProgress;
    }

    /** Packages are the same when they are of the same pair and have the same resources. */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflinePackage)) {
            return false;
        }
        OfflinePackage other = (OfflinePackage) obj;
        return java.util.Objects.equals(this.params, other.params) && java.util.Objects.equals(this.resources, other.resources);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.params, this.resources);
    }
}
