package unnamed;

/**
 * ScreenComponent2's nine-input bindings (kinds 0, 1 and 3; kind 1 is its renderer). What they build
 * is not shown.
 */
public final class ProviderChain extends KindedBinding {
    public ProviderChain(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, ValueProvider4 input7, ValueProvider4 input8, ValueProvider4 input9, byte kind) {
        super(null, kind, input1, input2, input3, input4, input5, input6, input7, input8, input9);
    }
}
