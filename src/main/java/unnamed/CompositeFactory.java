package unnamed;

/**
 * A graph binding built from several bindings: PatchOwner's layout (read back as its OcrFeedbackView), composite and history bindings, StoriesDetailsFragment3's second presenter chain, and by kind C3poHistoryFragment's interactor factory (kind 6).
 * What it builds is not shown, so get() fails (KindedBinding), but for PatchOwner's layout,
 * composite and history bindings (below).
 */
public final class CompositeFactory extends KindedBinding {
    /**
     * The input bindings, in the callers' order.
     */
    public final Object[] sources;

    public CompositeFactory(Object... sources) {
        super(null, (byte) -1);
        this.sources = sources;
    }

    public CompositeFactory(Object first, Object second, Object third, byte kind) {
        super(null, kind);
        this.sources = new Object[] {first, second, third};
    }

    /*
     * PatchOwner's layout (nine inputs) is its OcrFeedbackView: inflated into the view, with the
     * themed context (3), the presenter (5), the result drawer (2), the result store (7), the spacing
     * (4), the view as the flag listener (8) and the scope (6). GUESS: the view's config (1) is not
     * read; the three composable switches (translation, history, keyboard) are on.
     * PatchOwner's composite binding (eight inputs, the first its config) is the RequestController
     * of its recognition: the model holder (1), the translation service (4) and the recognition
     * session (5) and the offline packages' wrapper (7), in RequestController's argument order; its
     * token validator (3) and stats recorder (6) are made here (GUESS: their inputs are not shown).
     * The config provider (2) is not read; null.
     */
    @Override
    public Object get() {
        Object[] sources = this.sources;
        if (this.kind == -1 && sources.length == 9) {
            return new OcrFeedbackView(
                    (android.view.ContextThemeWrapper) PhotoOcrDependencies.read(sources[3]),
                    (android.view.ViewGroup) PhotoOcrDependencies.read(sources[0]),
                    (OcrPresenter2) PhotoOcrDependencies.read(sources[5]),
                    (ResultDrawer) PhotoOcrDependencies.read(sources[2]),
                    (ResultStore) PhotoOcrDependencies.read(sources[7]),
                    true, true, true,
                    (DefaultSpacing) PhotoOcrDependencies.read(sources[4]),
                    (FlagListener) PhotoOcrDependencies.read(sources[8]),
                    (OcrScope) PhotoOcrDependencies.read(sources[6]));
        }
        if (this.kind == -1 && sources.length == 8 && sources[0] instanceof unnamed.photoocr.InstanceProvider) {
            return new RequestController(
                    (ModelHolder) PhotoOcrDependencies.read(sources[1]),
                    null, new TranslatedNodesValidator(),
                    (TranslationService) PhotoOcrDependencies.read(sources[4]),
                    (OcrRecognitionSession) PhotoOcrDependencies.read(sources[5]),
                    new StatsRecorder(),
                    (Wrapper) PhotoOcrDependencies.read(sources[7]));
        }
        // PatchOwner's history binding (eight inputs, the first the context) is the result dialog
        // presenter's delegate. GUESS: see PhotoHistoryActions; its inputs are not read.
        if (this.kind == -1 && sources.length == 8) {
            return new PhotoHistoryActions();
        }
        return super.get();
    }
}
