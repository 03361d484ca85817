package unnamed;

/**
 * Hears the recognition of a client's image: the first recognized regions, the full result and the
 * failure. An OcrRecognitionSession's listeners are these: its onResult dispatch (OcrListener) is
 * the full result, its progress callback's notifyResult the first regions.
 */
public interface Observer2 extends OcrListener {
    void onOcrResult(int clientId, ImageRequest3 request, OcrData data);

    void onTranslateResult(int clientId, ImageRequest3 request, OcrData response);

    void onError(int clientId, ImageRequest3 request, Throwable error);

    /** The session's full result (OcrRecognitionSession.onResult). */
    @Override
    default void onResult(int clientId, ImageRequest3 request, OcrData data) {
        onTranslateResult(clientId, request, data);
    }

    /** The first regions, as the session's progress callback hands them on. */
    default void notifyResult(int clientId, ImageRequest3 request, OcrData data) {
        onOcrResult(clientId, request, data);
    }
}
