package unnamed;

/**
 * Holds the analytics through which a dialog reports (binding 25 of the held-input switch).
 */
public final class DialogReporter {
    public final TranslateAnalytics analytics;

    public DialogReporter(TranslateAnalytics analytics) {
        this.analytics = analytics;
    }
}
