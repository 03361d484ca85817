package ocr;

/**
 * The realtime OCR error screen with its action button: an action set with its label, hidden with
 * a fade, and a shown state kept by the view itself.
 */
public interface RealtimeOcrErrorView extends unnamed.RealtimeOcrErrorView {
    void setAction(int titleResId, Runnable action);

    void hideAction();

    void setVisibleState(boolean visible);

    boolean isVisible();
}
