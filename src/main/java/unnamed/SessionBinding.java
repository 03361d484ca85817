package unnamed;

/**
 * PatchOwner's binding of its ResultPresenter (kind 0): the view, the result binding and the pair binding.
 * GUESS: see get().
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

    /**
     * Kind 0: the ResultPresenter over the result binding's dialog. GUESS: the view and the pair
     * binding (the dialog's translation presenter) are not read; its navigation is not set.
     */
    @Override
    public Object get() {
        if (this.kind == 0) {
            return new unnamed.photoocr.ResultPresenter((unnamed.photoocr.ResultDialog) PhotoOcrDependencies.read(this.sources[1]));
        }
        return super.get();
    }
}
