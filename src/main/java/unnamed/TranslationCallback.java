package unnamed;

/**
 * Hears how the translation of recognized text ended for a client.
 */
public interface TranslationCallback {
    void onTranslationError(int clientId, TranslateRequest request, Throwable error);

    void onTranslateSuccess(int clientId, TranslateRequest request, TextResult response);
}
