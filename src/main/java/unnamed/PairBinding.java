package unnamed;

/**
 * PatchOwner's binding over the translation and history bindings (kind 7): the result dialog's
 * presenter (below).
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

    /**
     * Kind 7: a ChatSessionController over the translation binding's state and the history
     * binding's actions (GUESS: matched by its two inputs and the dialog's presenter members).
     */
    @Override
    public Object get() {
        if (this.kind == 7) {
            return new ChatSessionController((ChatState) PhotoOcrDependencies.read(this.sources[0]), (SearchActions) PhotoOcrDependencies.read(this.sources[1]));
        }
        return super.get();
    }
}
