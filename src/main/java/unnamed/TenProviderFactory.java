package unnamed;

/**
 * ScreenComponent2's ten-input binding of kind 1, its screen presenter (the keyboard strip the
 * input controller keeps). What it builds is not shown.
 */
public final class TenProviderFactory extends KindedBinding {
    public TenProviderFactory(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, ValueProvider4 input7, ValueProvider4 input8, ValueProvider4 input9, ValueProvider4 input10, byte kind) {
        super(null, kind, input1, input2, input3, input4, input5, input6, input7, input8, input9, input10);
    }
}
