package unnamed;

/**
 * The assistant's metrics reporter as its users see it: the assistant core takes it as its metrics
 * callbacks (setMetrica), the controller reports chat and core events and errors through it, and the
 * network state watcher reports core events. Nothing in the tree implements it.
 */
public interface MetricaReporter extends TranslationCallbacks {
    void report(ReportedEvent event);

    void reportError(ReportedEvent event);

    void reportEvent(ChatAnalyticsEvent event);

    void reportError(ChatAnalyticsEvent event);
}
