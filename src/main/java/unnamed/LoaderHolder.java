package unnamed;

/**
 * The translate screen's reporters by backend (ProviderSwitch2 kind 5, a new one for each consumer):
 * the app environment, the reporter used on the C3PO screen and the one used on the Alice web
 * screen. TranslateScreenViewModel picks the reporter by the environment's ordinal; it reads the
 * three under their short names a, b and c.
 */
public final class LoaderHolder {
    public final DataSourceHolder2 environment;
    public final HistoryEventReporter historyReporter;
    public final Metrics metrics;
    public final DataSourceHolder2 a;
    public final HistoryEventReporter b;
    public final Metrics c;

    public LoaderHolder(DataSourceHolder2 environment, HistoryEventReporter historyReporter, Metrics metrics) {
        this.environment = environment;
        this.historyReporter = historyReporter;
        this.metrics = metrics;
        this.a = environment;
        this.b = historyReporter;
        this.c = metrics;
    }

    /**
     * Reports that the AI chat entry button was shown (TtsControlsPresenter.toggleAiChatButton calls
     * it once, the first time the button shows), through the environment's reporter as
     * TranslateScreenViewModel reports the entry click: version 1 on C3PO, 3 on Alice web. GUESS-medium:
     * the event (c3po_show, the analytics' one "show" event of the chat) and its type "translation"
     * (the screen's location) are not shown at the caller.
     */
    public final void a() {
        if (this.environment == DataSourceHolder2.C3PO) {
            this.historyReporter.session.reportC3poShow(1, "translation");
        } else {
            this.metrics.analytics.reportC3poShow(3, "translation");
        }
    }
}
