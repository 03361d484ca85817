package unnamed;

/**
 * Bindings of the app component that take no input, one constant per binding.
 */
public final class DefaultFactories implements ValueProvider4 {
    public static final DefaultFactories MAIN = new DefaultFactories((byte) 0);
    public static final DefaultFactories EXTRA = new DefaultFactories((byte) 1);
    public static final DefaultFactories SPARE = new DefaultFactories((byte) 2);

    public final byte kind;

    private DefaultFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // Kind 1 (the component's S) is the realtime OCR's debug flag, read only by
            // OcrEngineProvider through ServiceProvider's default kind: when it is off, a session
            // shows its debug info only if the debug screen's switch is on. GUESS: off.
            case 1:
                return Boolean.FALSE;
            // The bindings whose product nothing in the app shows are not built here: no
            // reader takes their value.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
