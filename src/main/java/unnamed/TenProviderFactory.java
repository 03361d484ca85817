package unnamed;

import android.view.View;

/**
 * ScreenComponent2's ten-input binding of kind 1, its screen presenter (the keyboard strip the
 * input controller keeps; the translation fragment reads it as its keyboardHelper).
 */
public final class TenProviderFactory extends KindedBinding {
    public TenProviderFactory(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, ValueProvider4 input7, ValueProvider4 input8, ValueProvider4 input9, ValueProvider4 input10, byte kind) {
        super(null, kind, input1, input2, input3, input4, input5, input6, input7, input8, input9, input10);
    }

    @Override
    public Object get() {
        if (kind == 1) {
            // The strip over the screen's view (the third input). KeyboardHelper takes only its view;
            // the other inputs (the fragment, renderer, lifecycle owner, settings, list and layout
            // holders, the input pair, the story analytics and the locale) are what the strip's
            // original body used, which is not in the tree. GUESS: the strip is the online
            // suggestions row (2131362408), the row that rides on the keyboard under the input.
            View root = (View) inputs[2].get();
            return new KeyboardHelper(root.findViewById(2131362408));
        }
        return super.get();
    }
}
