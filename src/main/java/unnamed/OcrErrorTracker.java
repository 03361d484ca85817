package unnamed;

/**
 * Watches the network for a realtime OCR session and counts its failed requests: tells whether
 * the device is online, reports changes to its callback once registered, and takes each failure,
 * foreground when the user waits on the request.
 */
public interface OcrErrorTracker {
    boolean isOnline();

    void setCallback(Object callback);

    void register();

    void trackFailure(boolean foreground);
}
