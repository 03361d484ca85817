package unnamed.mmuinit;

/**
 * Named only by MediaMetadataUtils' static initializer, which builds kind 23 into
 * DEFAULT_SPAN_STYLE, which nothing reads: the constructor it calls, no body known.
 */
public final class TextStyleFactory {
    public final byte kind;

    public TextStyleFactory(byte kind) {
        this.kind = kind;
    }
}
