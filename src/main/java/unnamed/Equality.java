package unnamed;

/**
 * Bindings of the app component and of its shared TranslateComponents that take no input, one
 * constant per binding (MAIN is also TranslateComponents.favoritesLazy, INSTANCE its historyLazy).
 */
public final class Equality implements ValueProvider4 {
    public static final Equality MAIN = new Equality((byte) 0);
    public static final Equality EXTRA = new Equality((byte) 1);
    public static final Equality INSTANCE = new Equality((byte) 2);

    public final byte kind;

    private Equality(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // The app's lazy value source (TranslateComponents.historyLazy), which the startup
            // attaches its continuation to: the one that is never ready, as the other value source
            // bindings of the app are.
            case 2:
                return new EmptyHolder();
            // The bindings whose product nothing in the app shows are not built here: no reader
            // takes their value. Readers show the product of EXTRA (SettingsHolder), but not which
            // one it is: it waits.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
