package unnamed;

/**
 * ScreenComponent2's seventeen-input bindings: kind 1 is its main presenter (the bottom sheet), kind 0
 * its root presenter (TranslationInputController, read so by the fragment; how its parameters come
 * from the seventeen inputs is not worked out, so it is not built).
 */
public final class ProviderGroup extends KindedBinding {
    public ProviderGroup(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, ValueProvider4 input7, ValueProvider4 input8, ValueProvider4 input9, ValueProvider4 input10, ValueProvider4 input11, ValueProvider4 input12, ValueProvider4 input13, ValueProvider4 input14, ValueProvider4 input15, ValueProvider4 input16, ValueProvider4 input17, byte kind) {
        super(null, kind, input1, input2, input3, input4, input5, input6, input7, input8, input9, input10, input11, input12, input13, input14, input15, input16, input17);
    }

    @Override
    public Object get() {
        if (kind == 1) {
            // The main presenter, which the fragment starts as a screen part (ScreenPartsInitializer.r)
            // and TtsControlsPresenter / TranslationEventListener cast to BottomSheetController: the
            // screen's bottom sheet. Its inputs are what the sheet's original body used (not in the tree).
            return new TranslationBottomSheet();
        }
        return super.get();
    }
}
