package unnamed;

/**
 * A binding built from one input binding, chosen by kind. ComponentGraph's kind 11 is read by
 * OcrEngineProvider as the OcrEngineState; ScreenComponent and ServiceGraph use the form without a
 * module, LottieAssetLoader a two-input form. The constructions are not shown, but for kind 14
 * (below).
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

    /**
     * Kind 14 (ScreenComponent's viewModelFactory, over the application) is read as the
     * PluralRulesLoader: ResultTextResourcesFactory takes it as one, and SingleDependencyFactory
     * kind 7 wraps it in the PluralRulesHolder the camera and photo screens load.
     */
    @Override
    public Object get() {
        if (this.kind == 14 && this.owner == null && this.inputs.length == 1) {
            return new PluralRulesLoader((android.content.Context) this.inputs[0].get());
        }
        return super.get();
    }
}
