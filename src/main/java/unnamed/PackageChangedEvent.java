package unnamed;

/**
 * Tells the event bus that an offline package changed, so its state is shown again.
 */
public final class PackageChangedEvent {
    public final OfflinePackage offlinePackage;

    public PackageChangedEvent(OfflinePackage offlinePackage) {
        this.offlinePackage = offlinePackage;
    }
}
