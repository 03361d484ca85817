package unnamed;

/**
 * Thrown when an OCR control is used in a state that does not allow it.
 */
public final class OcrStateException extends IllegalStateException {
    public OcrStateException(String message) {
        super(message);
    }
}
