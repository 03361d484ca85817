package unnamed;

/**
 * The state of an image save of the photo OCR screen: PENDING while a save runs.
 */
public enum SaveStatus {
    PENDING
}
