package unnamed;

/**
 * Tells observers that the list of offline packages is loaded, with the total size of the
 * packages in bytes.
 */
public final class PackagesEvent {
    public final long totalSize;

    public PackagesEvent(long totalSize) {
        this.totalSize = totalSize;
    }
}
