package unnamed;

/**
 * Bindings of the app component that take no input, one constant per binding.
 */
public final class BuiltinFactories implements ValueProvider4 {
    public static final BuiltinFactories MAIN = new BuiltinFactories((byte) 0);
    public static final BuiltinFactories EXTRA = new BuiltinFactories((byte) 1);
    public static final BuiltinFactories SPARE = new BuiltinFactories((byte) 2);

    public final byte kind;

    private BuiltinFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // The token source that the antirobot provider (QuintFactory kind 8) wraps. It takes
                // no input, and the plain token provider is the one source built from nothing.
                return new DefaultTokenProvider();
            // The bindings whose product nothing in the app shows are not built here: no reader
            // takes their value.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
