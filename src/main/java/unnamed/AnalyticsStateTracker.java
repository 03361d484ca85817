package unnamed;

/**
 * Tracks analytics state over the app preferences and an observable state map (binding 14 of the
 * three-input factory).
 */
public final class AnalyticsStateTracker {
    public final TranslateAnalytics analytics;
    public final AppPreferences preferences;
    public final ObservableStateMap states;

    public AnalyticsStateTracker(TranslateAnalytics analytics, AppPreferences preferences, ObservableStateMap states) {
        this.analytics = analytics;
        this.preferences = preferences;
        this.states = states;
    }
}
