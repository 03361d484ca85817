package unnamed;

/**
 * A binding of ComponentGraph built from eight input bindings, one of the two inputs of its combined
 * kind 15 binding. What it builds is not shown.
 */
public final class ProviderSet extends KindedBinding {
    public ProviderSet(OcrViewModule module, ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, ValueProvider4 input7, ValueProvider4 input8) {
        super(module, (byte) -1, input1, input2, input3, input4, input5, input6, input7, input8);
    }
}
