package unnamed;

/**
 * ServiceGraph's five-input binding (kind 0). What it builds is not shown.
 */
public final class AssemblingProvider extends KindedBinding {
    public AssemblingProvider(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, byte kind) {
        super(null, kind, input1, input2, input3, input4, input5);
    }
}
