package unnamed;

/**
 * A graph binding of the translation side: PatchOwner's over twelve bindings, and by kind C3poHistoryFragment's (kinds 1 and 2).
 * What it builds is not shown, so get() fails (KindedBinding) but for kind 1 and PatchOwner's form.
 */
public final class TranslationFactory extends KindedBinding {
    /**
     * The input bindings, in the callers' order.
     */
    public final Object[] sources;

    public TranslationFactory(Object... sources) {
        super(null, (byte) -1);
        this.sources = sources;
    }

    public TranslationFactory(Object first, Object second, byte kind) {
        super(null, kind);
        this.sources = new Object[] {first, second};
    }

    /**
     * Kind 1 is the C3PO history's translation store, bound over the fragment so that each screen
     * has its own. GUESS: the translation dependencies give it nothing the tree shows, so it starts
     * empty.
     */
    @Override
    public Object get() {
        if (this.kind == 1) {
            return new TranslationStoreImpl();
        }
        // PatchOwner's form (twelve inputs) is the result dialog presenter's ChatState in mode 0
        // (photo), with its analytics over the analytics holder (0). GUESS: which part each of the other inputs gives
        // is not shown (their dependency kinds are not answered), so they are not read.
        if (this.kind == -1 && this.sources.length == 12) {
            ChatState state = new ChatState();
            state.analytics = new OcrTranslationAnalytics(((AnalyticsHolder) PhotoOcrDependencies.read(this.sources[0])).analytics);
            return state;
        }
        return super.get();
    }
}
