package unnamed;

/**
 * State of the OCR screen, published through SharedLazyHolder (for example IdleState).
 */
public interface OcrState {
}
