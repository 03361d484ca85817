package unnamed;

/**
 * A binding of the app component built from one input by kind. Each get() builds anew; the
 * component caches it.
 */
public final class SimpleSwitchFactory implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 first;

    public SimpleSwitchFactory(ValueProvider4 first, byte kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // The kinds the component asks for whose product nothing in the app shows are not built
            // here: no reader takes their value. Readers show the product of kind 12 (Labeled, the
            // id provider over the app), but not what their inputs give: these wait.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
