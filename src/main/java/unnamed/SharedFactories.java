package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Bindings of the app component that take no input, one constant per binding.
 */
public final class SharedFactories implements ValueProvider4 {
    public static final SharedFactories MAIN = new SharedFactories((byte) 0);
    public static final SharedFactories EXTRA = new SharedFactories((byte) 1);
    public static final SharedFactories SPARE = new SharedFactories((byte) 2);

    public final byte kind;

    private SharedFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // The error reporter; AppMetricaReporter is its one implementation.
                return AppMetricaReporter.INSTANCE;
            case 2:
                // The app's event bus: the sync manager (ServiceProvider2 kind 4, tripleKind4) takes it
                // as its EventBus. GUESS: the default bus, the one the app's receivers post on
                // (LocaleChangeReceiver).
                return EventBus.getDefault();
            // The bindings whose product nothing in the app shows are not built here: no reader
            // takes their value.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
