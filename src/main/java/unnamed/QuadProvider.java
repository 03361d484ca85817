package unnamed;

/**
 * A binding of ComponentGraph built from four input bindings (kinds 6 and 7). What it builds is not
 * shown.
 */
public final class QuadProvider extends KindedBinding {
    public QuadProvider(OcrViewModule module, ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, byte kind) {
        super(module, kind, input1, input2, input3, input4);
    }
}
