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
            // The bindings whose product nothing in the app shows are not built here: no reader
            // takes their value. Readers show the product of MAIN (ActivityHolder), but not which
            // one it is: it waits.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
