package unnamed;

/**
 * Bindings of the app component that take no input, one constant per binding.
 */
public final class StandardFactories implements ValueProvider4 {
    public static final StandardFactories MAIN = new StandardFactories((byte) 0);
    public static final StandardFactories EXTRA = new StandardFactories((byte) 1);
    public static final StandardFactories SPARE = new StandardFactories((byte) 2);

    public final byte kind;

    private StandardFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // The bindings whose product nothing in the app shows are not built here: no reader
            // takes their value. Readers show the product of MAIN (AppInfoSettings), but not which
            // one it is: it waits.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
