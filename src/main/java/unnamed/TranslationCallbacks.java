package unnamed;

import java.util.List;

/**
 * Receives the lifecycle of a translation request: start, translation, results, messages, errors
 * and cancellation.
 */
public interface TranslationCallbacks {
    void onCancelled(TranslationRequest translationRequest);

    void onError(TranslationRequest translationRequest, Throwable th);

    void onMessage(String str);

    void onResults(List list);

    void onStarted(TranslationRequest translationRequest);

    void onTranslation(String str, String str2);
}
