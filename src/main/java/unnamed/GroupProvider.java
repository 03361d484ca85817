package unnamed;

/**
 * ServiceGraph's seven-input binding (kind 0). What it builds is not shown.
 */
public final class GroupProvider extends KindedBinding {
    public GroupProvider(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, ValueProvider4 input7, byte kind) {
        super(null, kind, input1, input2, input3, input4, input5, input6, input7);
    }
}
