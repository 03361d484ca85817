package unnamed;

/**
 * An R8-merged singleton that MediaComposeUtils builds as its defaultShape with kind 4. Nothing in
 * the tree reads the field or shows what kind 4 holds, so only the kind is kept.
 */
public final class ShapeHolder {
    public final byte kind;

    public ShapeHolder(byte kind) {
        this.kind = kind;
    }
}
