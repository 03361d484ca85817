package unnamed;

/**
 * A binding of the app component built from the app, its settings, its preferences and the analytics.
 */
public final class BundleFactory implements ValueProvider4 {
    public final ValueProvider4 app;
    public final ValueProvider4 settings;
    public final ValueProvider4 preferences;
    public final ValueProvider4 analytics;

    private BundleFactory(ValueProvider4 app, ValueProvider4 settings, ValueProvider4 preferences, ValueProvider4 analytics) {
        this.app = app;
        this.settings = settings;
        this.preferences = preferences;
        this.analytics = analytics;
    }

    public static BundleFactory create(ValueProvider4 app, ValueProvider4 settings, ValueProvider4 preferences, ValueProvider4 analytics) {
        return new BundleFactory(app, settings, preferences, analytics);
    }

    @Override
    public final Object get() {
        // What this binding builds is shown nowhere in the app, and no reader takes its value: it
        // is not built here.
        throw new IllegalStateException("No product for this binding");
    }
}
