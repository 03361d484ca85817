package unnamed;

/**
 * Tells the observers of offline storage that every archive of the package has downloaded and
 * unpacking starts. state is the value the service posts with it (0).
 */
public final class PackageInstallingEvent {
    public final int state;

    public PackageInstallingEvent(int state) {
        this.state = state;
    }
}
