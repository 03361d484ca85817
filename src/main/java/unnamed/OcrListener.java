package unnamed;

/**
 * Hears how an OCR request of a client ended.
 */
public interface OcrListener {
    void onError(int clientId, ImageRequest3 request, Throwable error);

    void onResult(int clientId, ImageRequest3 request, OcrData data);
}
