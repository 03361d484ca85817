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
        // Its readers (ComponentFactory3 kind 3, ComponentProvider kind 3, DelegatingProvider kind 0)
        // all cast it to TranslateAnalytics. GUESS: the app's one analytics, its fourth input (the app
        // component's translateAnalyticsProvider); what the other three inputs add is not shown.
        return analytics.get();
    }
}
