package unnamed.mmuinit;

/**
 * Named only by MediaMetadataUtils' static initializer, which builds kind 23 into
 * DEFAULT_SPAN_STYLE, and TextRowHelper's, which builds kinds 8 and 18 into defaultSpec and
 * noOpHandler; nothing reads them: the constructor they call, no body known.
 */
public final class TextStyleFactory {
    public final byte kind;

    public TextStyleFactory(byte kind) {
        this.kind = kind;
    }
}
