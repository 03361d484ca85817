package unnamed;

/**
 * One offline package as the offline-packages screens list it: the name the list keys its row by
 * (MediaComposeUtils.addPackageList) and the package itself (OfflineNoPackagesViewModel matches
 * its language code).
 */
public final class PackageEntry {
    public final String name;
    public final OfflinePackage offlinePackage;

    public PackageEntry(String name, OfflinePackage offlinePackage) {
        this.name = name;
        this.offlinePackage = offlinePackage;
    }
}
