package unnamed;

/**
 * Bindings of the app component that take no input, one constant per binding.
 */
public final class ConstantFactories implements ValueProvider4 {
    public static final ConstantFactories MAIN = new ConstantFactories((byte) 0);
    public static final ConstantFactories EXTRA = new ConstantFactories((byte) 1);
    public static final ConstantFactories SPARE = new ConstantFactories((byte) 2);
    public static final ConstantFactories AUX = new ConstantFactories((byte) 3);

    public final byte kind;

    private ConstantFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // The IO dispatcher: SwitchingProvider2 kinds 1 and 2 (quadKind1, quadKind2) cast this
                // binding to CoroutineDispatcher and name it ioDispatcher.
                return kotlinx.coroutines.Dispatchers.getIO();
            // The bindings whose product nothing in the app shows are not built here: no
            // reader takes their value.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
