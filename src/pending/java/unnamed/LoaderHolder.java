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
}
