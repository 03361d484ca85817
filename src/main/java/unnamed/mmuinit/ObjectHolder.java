package unnamed.mmuinit;

/**
 * Named only by MediaMetadataUtils' static initializer, which builds kind 16 into
 * DEFAULT_TEXT_STYLE, which nothing reads: the constructor it calls, no body known.
 */
public final class ObjectHolder {
    public final byte kind;

    public ObjectHolder(byte kind) {
        this.kind = kind;
    }
}
