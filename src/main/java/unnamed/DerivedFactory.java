package unnamed;

/**
 * A binding of the app component built from one input by kind. Each get() builds anew; the
 * component caches it.
 */
public final class DerivedFactory implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 first;

    public DerivedFactory(ValueProvider4 first, byte kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // The kinds the component asks for whose product nothing in the app shows are not built
            // here: no reader takes their value. Readers show the product of kind 0 (Logger2), 1
            // (the TranslateAnalytics over the Labeled id provider), 8 (Locks), 12 (ConfigCache),
            // 15 (FlowHolder), 26 (ScopeBridge), but not what their inputs give: these wait.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
