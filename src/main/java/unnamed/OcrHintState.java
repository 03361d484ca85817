package unnamed;

/**
 * What the realtime OCR mode hint shows.
 */
public enum OcrHintState {
    HIDDEN,
    SHOWING_FOCUS_ON_TEXT,
    SHOWING_TAKE_PHOTO,
    DESTROYED
}
