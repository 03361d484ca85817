package unnamed;

/**
 * Hears the recognition of a client's image: the first recognized regions, the full result and the
 * failure.
 */
public interface Observer2 {
    void onOcrResult(int clientId, ImageRequest3 request, OcrData data);

    void onTranslateResult(int clientId, ImageRequest3 request, OcrData response);

    void onError(int clientId, ImageRequest3 request, Throwable error);
}
