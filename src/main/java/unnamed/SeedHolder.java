package unnamed;

/**
 * Named only by MediaMetadataUtils' static initializer (kind 0, the value of SHARED_FORMAT, which nothing reads): R8
 * merged another class under this shape; no member is used.
 */
public final class SeedHolder {
    public final byte kind;

    public SeedHolder(byte kind) {
        this.kind = kind;
    }
}
