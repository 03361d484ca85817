package unnamed;

/**
 * A binding read from a graph's module by kind. ComponentGraph builds kinds 0 to 7 over its
 * OcrViewModule (OcrEngineProvider reads kind 5 as the OcrSessionConfig and kind 4 as the
 * SessionExtras, typing the class as OcrProcessorProvider) and one form over a single input binding; ServiceGraph
 * builds kinds 0 to 8 over its TranslateComponent. What each kind builds is not shown.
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
}
