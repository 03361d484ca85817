package unnamed;

/**
 * Asks the offline download queue to remove a package from the device (OfflineDownloadTask kind 2,
 * OfflineStorage.submit).
 */
public final class RemovalRequest {
    public final OfflinePackage offlinePackage;

    public RemovalRequest(OfflinePackage offlinePackage) {
        this.offlinePackage = offlinePackage;
    }
}
