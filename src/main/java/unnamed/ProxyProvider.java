package unnamed;

/**
 * A binding that ComponentGraph (the OCR view's graph) takes from its screen component, chosen by
 * kind (0 to 29). OcrEngineProvider, which the graph builds last, reads kind 29 as the TranslationService and
 * kind 26 as the ActionParamsProvider. Kind 0 is the ActivityHolder (AppServices takes it beside the
 * screen holder, TripleProvider kind 18): the screen component's one ActivityHolder binding. Which
 * screen binding the other kinds read is not shown, so get() throws for them.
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
        return super.get();
    }
}
