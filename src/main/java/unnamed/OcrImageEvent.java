package unnamed;

/**
 * Tells observers of the OCR interactor that an image is ready, as encoded bytes (null when there
 * are none).
 */
public final class OcrImageEvent {
    public final byte[] bytes;

    public OcrImageEvent(byte[] bytes) {
        this.bytes = bytes;
    }
}
