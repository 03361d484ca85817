package unnamed;

/**
 * A binding that ComponentGraph (the OCR view's graph) takes from its screen component, chosen by
 * kind (0 to 29). OcrEngineProvider, which the graph builds last, reads kind 29 as the TranslationService and
 * kind 26 as the ActionParamsProvider. Kind 0 is the ActivityHolder (AppServices takes it beside the
 * screen holder, TripleProvider kind 18): the screen component's one ActivityHolder binding. Kind 8
 * is the Context (AppServices and the graph's context-bound bindings take it), kind 26 the
 * ActionParamsProvider and kind 29 the TranslationService: each the screen's or the app's binding of
 * that type (GUESS, see get()). Which screen binding the other kinds read is not shown, so get()
 * throws for them.
 */
public final class ProxyProvider extends KindedBinding implements LazyProvider {
    public ProxyProvider(ScreenComponent screen, byte kind) {
        super(screen, kind);
    }

    @Override
    public Object get() {
        if (this.kind == 0) {
            return ((ScreenComponent) this.owner).networkClient.get();
        }
        // The application: the screen's one Context binding (ScopeProvider kind 8).
        if (this.kind == 8) {
            return ((ScreenComponent) this.owner).repository.get();
        }
        // The camera screen's language pair (OcrDirectionStore, a DirectionStore), which the view
        // reads as its LanguagePairSource.
        if (this.kind == 26) {
            return ((ScreenComponent) this.owner).ocrFlagsProvider.get();
        }
        // The app's online batch translator (TypedProviderFactory type 3). GUESS: not the
        // translate controller's own instance (NonetFactory kind 2).
        if (this.kind == 29) {
            return ((TranslateComponent) ((ScreenComponent) this.owner).appComponent).octKind3.get();
        }
        return super.get();
    }
}
