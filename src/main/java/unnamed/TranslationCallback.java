package unnamed;

/**
 * Hears how the translation of recognized text ended for a client.
 */
public interface TranslationCallback {
    void onTranslationError(int clientId, BatchTranslateRequest request, Throwable error);

    void onTranslateSuccess(int clientId, BatchTranslateRequest request, TextResult response);
}
