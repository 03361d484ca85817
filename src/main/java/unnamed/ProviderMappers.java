package unnamed;

/**
 * A binding of the app component mapped from one other binding.
 */
public final class ProviderMappers implements ValueProvider4 {
    public final ValueProvider4 source;

    private ProviderMappers(ValueProvider4 source) {
        this.source = source;
    }

    public static ProviderMappers map(ValueProvider4 source) {
        return new ProviderMappers(source);
    }

    @Override
    public final Object get() {
        // What this binding builds is shown nowhere in the app, and no reader takes its value: it
        // is not built here.
        throw new IllegalStateException("No product for this binding");
    }
}
