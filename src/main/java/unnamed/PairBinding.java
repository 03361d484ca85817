package unnamed;

/**
 * PatchOwner's binding over the translation and history bindings (kind 7).
 * What it builds is not shown, so get() fails (KindedBinding).
 */
public final class PairBinding extends KindedBinding {
    /**
     * The input bindings, in PatchOwner's order.
     */
    public final Object[] sources;

    public PairBinding(Object first, Object second, byte kind) {
        super(null, kind);
        this.sources = new Object[] {first, second};
    }
}
