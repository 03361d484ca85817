package unnamed;

import java.util.List;

/**
 * Receives the assistant core's metrics: reported events (an error comes with its event), messages,
 * results and string pairs.
 */
public interface TranslationCallbacks {
    void onCancelled(ReportedEvent event);

    void onError(ReportedEvent event, Throwable th);

    void onMessage(String str);

    void onResults(List list);

    void onStarted(ReportedEvent event);

    void onTranslation(String str, String str2);

    /**
     * Reports an event; events go to onStarted, as the core's other events do.
     */
    default void reportEvent(ReportedEvent event) {
        onStarted(event);
    }
}
