package unnamed;

/**
 * A binding of ComponentGraph built from five input bindings, one of the two inputs of its combined
 * kind 11 binding (the OcrResultStore). What it builds is not shown.
 */
public final class HandlerProvider extends KindedBinding {
    public HandlerProvider(OcrViewModule module, ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5) {
        super(module, (byte) -1, input1, input2, input3, input4, input5);
    }
}
