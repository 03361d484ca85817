package unnamed;

/**
 * Tells observers of the OCR interactor that no image could be got for recognition (the failure
 * counterpart of OcrImageEvent).
 */
public final class OcrFailedEvent {
}
