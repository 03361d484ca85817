package unnamed;

/**
 * Bindings of the app component that take no input, one constant per binding.
 */
public final class PresetFactories implements ValueProvider4 {
    public static final PresetFactories MAIN = new PresetFactories((byte) 0);
    public static final PresetFactories EXTRA = new PresetFactories((byte) 1);
    public static final PresetFactories SPARE = new PresetFactories((byte) 2);

    public final byte kind;

    private PresetFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // The bindings whose product nothing in the app shows are not built here: no reader
            // takes their value. Readers show the product of MAIN (a String), but not which one it
            // is: it waits.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
