package unnamed;

/**
 * Tells the observers of offline storage that the offline package list is known, with its version.
 */
public final class VersionEvent {
    public final long version;

    public VersionEvent(long version) {
        this.version = version;
    }
}
