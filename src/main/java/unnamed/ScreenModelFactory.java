package unnamed;

/**
 * ScreenComponent's screen model binding, built from twelve input bindings. What it builds is not
 * shown.
 */
public final class ScreenModelFactory extends KindedBinding {
    public ScreenModelFactory(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, ValueProvider4 input7, ValueProvider4 input8, ValueProvider4 input9, ValueProvider4 input10, ValueProvider4 input11, ValueProvider4 input12) {
        super(null, (byte) -1, input1, input2, input3, input4, input5, input6, input7, input8, input9, input10, input11, input12);
    }
}
