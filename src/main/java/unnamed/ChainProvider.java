package unnamed;

/**
 * A binding of ComponentGraph built from ten input bindings (kinds 0 and 1). OcrEngineProvider reads
 * kind 0 as the TranslationBottomDialog and kind 1 as the OcrErrorTracker of the session it builds.
 * The constructions are not shown.
 */
public final class ChainProvider extends KindedBinding {
    public ChainProvider(OcrViewModule module, ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, ValueProvider4 input7, ValueProvider4 input8, ValueProvider4 input9, ValueProvider4 input10, byte kind) {
        super(module, kind, input1, input2, input3, input4, input5, input6, input7, input8, input9, input10);
    }
}
