package unnamed;

/**
 * Which text the photo OCR view shows over the image: the recognized original or the
 * translation.
 */
public enum ItemType {
    ORIGINAL,
    TRANSLATION
}
