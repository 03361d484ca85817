package unnamed;

/**
 * Tells the observers of offline packages that a package finished installing.
 */
public final class PackageInstalledEvent {
    public final OfflinePackage offlinePackage;

    public PackageInstalledEvent(OfflinePackage offlinePackage) {
        this.offlinePackage = offlinePackage;
    }
}
