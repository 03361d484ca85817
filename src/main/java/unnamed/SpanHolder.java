package unnamed;

/**
 * An R8-merged singleton that MediaComposeUtils builds as its defaultSpan with kind 11. Nothing in
 * the tree reads the field or shows what kind 11 holds, so only the kind is kept.
 */
public final class SpanHolder {
    public final byte kind;

    public SpanHolder(byte kind) {
        this.kind = kind;
    }
}
