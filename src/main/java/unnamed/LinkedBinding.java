package unnamed;

/**
 * A binding of the app component built from the analytics, the app and the lifecycle binder.
 */
public final class LinkedBinding implements ValueProvider4 {
    public final ValueProvider4 analytics;
    public final ValueProvider4 app;
    public final ValueProvider4 lifecycleBinder;

    private LinkedBinding(ValueProvider4 analytics, ValueProvider4 app, ValueProvider4 lifecycleBinder) {
        this.analytics = analytics;
        this.app = app;
        this.lifecycleBinder = lifecycleBinder;
    }

    public static LinkedBinding create(ValueProvider4 analytics, ValueProvider4 app, ValueProvider4 lifecycleBinder) {
        return new LinkedBinding(analytics, app, lifecycleBinder);
    }

    @Override
    public final Object get() {
        // What this binding builds is shown nowhere in the app, and no reader takes its value: it
        // is not built here.
        throw new IllegalStateException("No product for this binding");
    }
}
