package unnamed;

/**
 * A binding of the app component built by kind from one input and an uncached binding.
 */
public final class PairBindingFactory implements ValueProvider4 {
    public final ValueProvider4 first;
    public final SextFactory factory;
    public final byte kind;

    public PairBindingFactory(ValueProvider4 first, SextFactory factory, byte kind) {
        this.first = first;
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // What this binding builds is shown nowhere in the app, and no reader takes its value: it
        // is not built here.
        throw new IllegalStateException("No product for this binding");
    }
}
