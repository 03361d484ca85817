package unnamed;

/**
 * PatchOwner's binding of its ResultPresenter (kind 0): the view, the result binding and the pair binding.
 * What it builds is not shown, so get() fails (KindedBinding).
 */
public final class SessionBinding extends KindedBinding {
    /**
     * The input bindings, in PatchOwner's order.
     */
    public final Object[] sources;

    public SessionBinding(Object view, Object results, Object pair, byte kind) {
        super(null, kind);
        this.sources = new Object[] {view, results, pair};
    }
}
