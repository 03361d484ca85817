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
            case 0:
                // The app-info settings: TripleFactory kind 2 (ServiceProvider2) casts this binding to
                // AppInfoSettings and hands it to AppInfoProvider, which only keeps it.
                // GUESS: no class of the tree implements AppInfoSettings and no reader uses a member of
                // it, so the plain settings class stands for it.
                return new DefaultAppInfoSettings();
            // The bindings whose product nothing in the app shows are not built here: no reader
            // takes their value.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
