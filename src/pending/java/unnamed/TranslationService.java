package unnamed;

/**
 * Translates the recognized text of an OCR session. Requests are keyed by client id; a presenter
 * attaches to receive the results.
 */
public interface TranslationService {
    void attach(OcrSessionPresenter presenter);

    /** Stops sending results to the given callback. */
    void detach(TranslationCallback callback);

    void translate(TranslateRequest request, int clientId);

    void cancel(int clientId);

    void unregister(int clientId);
}
