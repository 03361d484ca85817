package unnamed;

/**
 * Bindings of the app component that take no input, one constant per binding.
 */
public final class CommonFactories implements ValueProvider4 {
    public static final CommonFactories MAIN = new CommonFactories((byte) 0);
    public static final CommonFactories EXTRA = new CommonFactories((byte) 1);
    public static final CommonFactories SPARE = new CommonFactories((byte) 2);

    public final byte kind;

    private CommonFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ExperimentFlags();
            // The bindings whose product nothing in the app shows are not built here: no
            // reader takes their value.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
