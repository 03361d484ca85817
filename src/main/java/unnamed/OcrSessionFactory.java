package unnamed;

/**
 * Makes a new realtime OCR session (an OcrSessionPresenter) each time tracking starts; the OCR
 * view's graph provides it.
 */
public interface OcrSessionFactory {
    Object create();
}
