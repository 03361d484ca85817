package unnamed;

/**
 * Tells the observers of offline packages that a package was removed.
 */
public final class PackageRemovedEvent {
    public final OfflinePackage offlinePackage;

    public PackageRemovedEvent(OfflinePackage offlinePackage) {
        this.offlinePackage = offlinePackage;
    }
}
