package unnamed;

/**
 * Bindings of the app component that take no input, one constant per binding.
 */
public final class StaticFactories implements ValueProvider4 {
    public static final StaticFactories MAIN = new StaticFactories((byte) 0);
    public static final StaticFactories EXTRA = new StaticFactories((byte) 1);
    public static final StaticFactories SPARE = new StaticFactories((byte) 2);
    public static final StaticFactories AUX = new StaticFactories((byte) 3);
    public static final StaticFactories RESERVE = new StaticFactories((byte) 4);

    public final byte kind;

    private StaticFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // The app's one observer registry, which the graph also hands out as the
                // collections interactor: the collections/history repository (ListController).
                return ListController.getInstance();
            // The bindings whose product nothing in the app shows are not built here: no reader
            // takes their value. Readers show the product of EXTRA (the app CoroutineScope) and
            // SPARE (a String), but not which one it is: it waits.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
