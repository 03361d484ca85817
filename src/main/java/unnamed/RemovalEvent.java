package unnamed;

/**
 * Tells the observers of offline storage that a package was removed from the device.
 */
public final class RemovalEvent {
    public final OfflinePackage offlinePackage;

    public RemovalEvent(OfflinePackage offlinePackage) {
        this.offlinePackage = offlinePackage;
    }
}
