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
            case 0:
                // The RTM error reporter over the analytics reporter (the HTTP client factory, the
                // offline tracker and the translation dispatchers take it).
                return new RtmReporter((AnalyticsReporter) first.get());
            // The kinds the component asks for whose product nothing in the app shows are not built
            // here: no reader takes their value. Readers show the product of kind 8 (Locks), 12
            // (ConfigCache), 26 (ScopeBridge), but not what their inputs give: these wait. Kinds 1
            // (the TranslateAnalytics over the Labeled id provider) and 15 (the ValueChecker over
            // the offline packages presenter) are built by TranslateComponent itself, which sees
            // those classes.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
