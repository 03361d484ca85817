package unnamed;

/**
 * Translates batches of texts (the recognized text of the OCR screens) online or with the offline
 * package. Requests are keyed by client id; the registered items are the TranslationCallback
 * listeners that hear each result and error.
 */
public interface TranslationService extends ItemRegistry {
    boolean canTranslate(BatchTranslateRequest request);

    void translate(BatchTranslateRequest request, int clientId);

    /** Cancels every running request of the client. */
    void cancel(int clientId);
}
