package unnamed;

/**
 * The realtime OCR view that shows word-by-word results: the recognized words over the camera
 * image, a tapped word opening its translation. Taps are reported to its listener, the session
 * presenter of the running scan.
 */
public interface ByWordsResultView extends ScanResultView {
    void setListener(Object listener);
}
