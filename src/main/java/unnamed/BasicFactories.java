package unnamed;

/**
 * Bindings of the app component that take no input, one constant per binding.
 */
public final class BasicFactories implements ValueProvider4 {
    public static final BasicFactories MAIN = new BasicFactories((byte) 0);
    public static final BasicFactories EXTRA = new BasicFactories((byte) 1);

    public final byte kind;

    private BasicFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // The bindings whose product nothing in the app shows are not built here: no
            // reader takes their value.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
