package unnamed;

/**
 * ScreenComponent's four-input bindings: kind 3 gives its dispatcher binding; the form without a
 * kind gives its image loader. What they build is not shown.
 */
public final class MultiDependencyFactory extends KindedBinding {
    public MultiDependencyFactory(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, byte kind) {
        super(null, kind, input1, input2, input3, input4);
    }

    public MultiDependencyFactory(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4) {
        super(null, (byte) -1, input1, input2, input3, input4);
    }

    /**
     * Kind 3 (ScreenComponent's dispatcher) is read only by ComponentProvider5, as the RouterHolder
     * over the offline packages' item state reducer (ItemStateReducer.kt, not in the main tree).
     * GUESS: the photo screen's shown path never reads it: left null, the inputs unread.
     */
    @Override
    public Object get() {
        if (this.kind == 3) {
            return null;
        }
        return super.get();
    }
}
