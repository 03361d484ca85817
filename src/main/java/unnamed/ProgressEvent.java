package unnamed;

/**
 * Tells the observers of offline storage that the download or unpack progress of a package moved.
 */
public final class ProgressEvent {
    public final OfflinePackage offlinePackage;

    public ProgressEvent(OfflinePackage offlinePackage) {
        this.offlinePackage = offlinePackage;
    }
}
