package unnamed.translategraph;

import unnamed.KindedBinding;
import unnamed.ValueProvider4;

/**
 * ScreenComponent2's binding over thirteen inputs, by kind (0: the grid presenter, 1: the list
 * presenter). Not unnamed.ProviderBundle (the offline settings' bundle). What it builds is not
 * shown, so get() fails (KindedBinding).
 */
public final class ProviderBundle extends KindedBinding {
    public ProviderBundle(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, ValueProvider4 input7, ValueProvider4 input8, ValueProvider4 input9, ValueProvider4 input10, ValueProvider4 input11, ValueProvider4 input12, ValueProvider4 input13, byte kind) {
        super(null, kind, input1, input2, input3, input4, input5, input6, input7, input8, input9, input10, input11, input12, input13);
    }

    @Override
    public Object get() {
        if (kind == 1) {
            // The list presenter, the fragment's input toolbar (TranslationFragment's n4).
            return new unnamed.TranslationInputToolbar();
        }
        // Kind 0, the grid presenter, which the fragment starts as a screen part
        // (ScreenPartsInitializer.q). GUESS: a part that does nothing when started.
        return new unnamed.UnshownScreenPart("ProviderBundle kind " + kind);
    }
}
