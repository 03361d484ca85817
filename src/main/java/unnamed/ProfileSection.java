package unnamed;

/**
 * One section of a written baseline profile: its type (1 dex files, 3 classes, 4 methods, ...),
 * whether it is stored deflated, and its bytes before compression.
 */
public final class ProfileSection {
    public final int sectionType;
    public final boolean compressed;
    public final byte[] data;

    public ProfileSection(int sectionType, boolean compressed, byte[] data) {
        this.sectionType = sectionType;
        this.compressed = compressed;
        this.data = data;
    }
}
