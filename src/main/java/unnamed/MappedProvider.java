package unnamed;

/**
 * A binding built from one input binding, chosen by kind. ComponentGraph's kind 11 is read by
 * OcrEngineProvider as the OcrEngineState; ScreenComponent and ServiceGraph use the form without a
 * module, LottieAssetLoader a two-input form. The constructions are not shown.
 */
public final class MappedProvider extends KindedBinding {
    public MappedProvider(OcrViewModule module, ValueProvider4 source, byte kind) {
        super(module, kind, source);
    }

    public MappedProvider(ValueProvider4 source, byte kind) {
        super(null, kind, source);
    }

    public MappedProvider(ValueProvider4 first, ValueProvider4 second, byte kind) {
        super(null, kind, first, second);
    }
}
