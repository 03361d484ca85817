package unnamed;

/**
 * ScreenComponent2's four-input bindings: kind 0, and one built without a kind (its progress
 * presenter). What they build is not shown.
 */
public final class ProviderBinding extends KindedBinding {
    public ProviderBinding(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, byte kind) {
        super(null, kind, input1, input2, input3, input4);
    }

    public ProviderBinding(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4) {
        super(null, (byte) -1, input1, input2, input3, input4);
    }

    /**
     * Kind 0 is an input of routeBinder; the one without a kind is the progress presenter, which the
     * fragment starts as a screen part (ScreenPartsInitializer.o). GUESS: a part that does nothing when
     * started.
     */
    @Override
    public Object get() {
        return new UnshownScreenPart("ProviderBinding kind " + kind);
    }
}
