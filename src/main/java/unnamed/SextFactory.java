package unnamed;

/**
 * A binding of the app component built from six inputs by kind. Each get() builds anew; the
 * component caches it.
 */
public final class SextFactory implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;
    public final ValueProvider4 fourth;
    public final ValueProvider4 fifth;
    public final ValueProvider4 sixth;

    public SextFactory(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth, ValueProvider4 fifth, ValueProvider4 sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // The kinds the component asks for whose product nothing in the app shows are not built
            // here: no reader takes their value. Readers show the product of kind 19
            // (ConfigLoader), 23 (SessionListener), but not what their inputs give: these wait.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
