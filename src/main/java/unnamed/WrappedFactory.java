package unnamed;

/**
 * A binding of the app component built by kind over another, uncached, binding.
 */
public final class WrappedFactory implements ValueProvider4 {
    public final ConfiguredFactory factory;
    public final byte kind;

    public WrappedFactory(ConfiguredFactory factory, byte kind) {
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
