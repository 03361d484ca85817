package unnamed;

/**
 * PatchOwner's result binding, built from eleven bindings; the session binding reads it.
 * GUESS: see get().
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

    /**
     * The result dialog: a TranslationBottomDialog over the themed context (2) and the eight
     * dictionary parts (3 to 10, in its argument order), presented by the translation presenter
     * (1, PairBinding kind 7 over the translation and history bindings). GUESS: the view's config
     * (0) is not read.
     */
    @Override
    public Object get() {
        Object[] sources = this.sources;
        return new TranslationBottomDialog(
                (android.content.Context) PhotoOcrDependencies.read(sources[2]),
                (TranslationPresenter) PhotoOcrDependencies.read(sources[1]),
                (DataSourceFactory2) PhotoOcrDependencies.read(sources[3]),
                (FontHolder) PhotoOcrDependencies.read(sources[4]),
                (HeaderBinder) PhotoOcrDependencies.read(sources[5]),
                (ProviderHolder) PhotoOcrDependencies.read(sources[6]),
                (EmptyBinder) PhotoOcrDependencies.read(sources[7]),
                (ComposeState) PhotoOcrDependencies.read(sources[8]),
                (ThemeProvider) PhotoOcrDependencies.read(sources[9]),
                (ExtraBinder) PhotoOcrDependencies.read(sources[10]));
    }
}
