package unnamed;

/**
 * Takes the back press of the photo OCR screen.
 */
public interface OcrBackHandler {
    void onBack();
}
