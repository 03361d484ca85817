package unnamed;

/**
 * PatchOwner's result binding, built from eleven bindings; the session binding reads it.
 * What it builds is not shown, so get() fails (KindedBinding).
 */
public final class ResultFactory extends KindedBinding {
    /**
     * The input bindings, in PatchOwner's order.
     */
    public final Object[] sources;

    public ResultFactory(Object... sources) {
        super(null, (byte) -1);
        this.sources = sources;
    }
}
