package unnamed;

/**
 * A binding read from a graph's module by kind. ComponentGraph builds kinds 0 to 7 over its
 * OcrViewModule (OcrEngineProvider reads kind 5 as the OcrSessionConfig and kind 4 as the
 * SessionExtras, typing the class as OcrProcessorProvider) and one form over a single input binding; ServiceGraph
 * builds kinds 0 to 8 over its TranslateComponent. What each kind builds is not shown, but for
 * ComponentGraph's kinds 4 and 5 (below).
 */
public final class ModuleProvider extends KindedBinding implements OcrProcessorProvider {
    public ModuleProvider(OcrViewModule module, byte kind) {
        super(module, kind);
    }

    public ModuleProvider(OcrViewModule module, ValueProvider4 source) {
        super(module, (byte) -1, source);
    }

    public ModuleProvider(TranslateComponent module, byte kind) {
        super(module, kind);
    }

    /**
     * ComponentGraph's kind 4 is the session's SessionExtras (no options: the class has none) and
     * kind 5 its OcrSessionConfig. GUESS: the frame-time buffers hold 5 frames, as the session's
     * fast buffer does (nothing in the tree reads their sizes otherwise).
     */
    @Override
    public Object get() {
        if (this.owner instanceof OcrViewModule && this.kind == 4) {
            return new SessionExtras();
        }
        if (this.owner instanceof OcrViewModule && this.kind == 5) {
            return new OcrSessionConfig(5, 5);
        }
        return super.get();
    }
}
