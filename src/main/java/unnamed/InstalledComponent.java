package unnamed;

/**
 * One installed offline component as analytics reports it: its type, size in bytes, direction and
 * version.
 */
public final class InstalledComponent {
    public final String type;
    public final long sizeBytes;
    public final String dir;
    public final String version;

    public InstalledComponent(String type, long sizeBytes, String dir, String version) {
        this.type = type;
        this.sizeBytes = sizeBytes;
        this.dir = dir;
        this.version = version;
    }
}
