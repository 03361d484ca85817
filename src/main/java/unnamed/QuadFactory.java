package unnamed;

/**
 * A binding of the app component built from four inputs by kind. Each get() builds anew; the
 * component caches it.
 */
public final class QuadFactory implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;
    public final ValueProvider4 fourth;

    public QuadFactory(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // The kinds the component asks for whose product nothing in the app shows are not built
            // here: no reader takes their value. Readers show the product of kind 1 and 2
            // (LazyValueSource), 9 (FlowHolder), 21 (TranslateStatsTracker), 23
            // (ContributionsRepository), 24 (HistoryApiToolkit), but not what their inputs give:
            // these wait. The kinds are SwitchingProvider2's (each of the eleven kinds the component
            // asks for takes the inputs that SwitchingProvider2's case casts them to): once that
            // class compiles, get() is to return what it builds, as PairFactory does.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
