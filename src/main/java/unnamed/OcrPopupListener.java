package unnamed;

/**
 * Listens to the realtime OCR download popup (RealtimeOcrPopupViewImpl).
 */
public interface OcrPopupListener {
    /** Called each time the popup leaves the hidden state, before it fades in. */
    void onShown();
}
