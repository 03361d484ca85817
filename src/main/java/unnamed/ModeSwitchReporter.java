package unnamed;

/**
 * What the search view model reports translation mode switches through: the switch handler
 * (MultiTaskContinuation kind 16) builds the event and sends it to these analytics.
 */
public final class ModeSwitchReporter {
    public final TranslateAnalytics analytics;

    public ModeSwitchReporter(TranslateAnalytics analytics) {
        this.analytics = analytics;
    }
}
