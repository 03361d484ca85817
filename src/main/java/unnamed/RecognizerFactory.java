package unnamed;

/**
 * PatchOwner's recognizer binding, built from the context and five dependency bindings.
 * What it builds is not shown, so get() fails (KindedBinding).
 */
public final class RecognizerFactory extends KindedBinding {
    /**
     * The input bindings, in PatchOwner's order.
     */
    public final Object[] sources;

    public RecognizerFactory(Object... sources) {
        super(null, (byte) -1);
        this.sources = sources;
    }
}
