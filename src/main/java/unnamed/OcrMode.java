package unnamed;

/**
 * The OCR screen's mode as RealtimeOcrPresenter reports it on opening (its lower-case name goes to
 * the analytics' reportOcrOpen).
 */
public interface OcrMode {
    String name();
}
