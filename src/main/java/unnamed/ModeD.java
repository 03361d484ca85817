package unnamed;

/**
 * Vertical alignment of a div element's content. Layout treats TOP and BASELINE alike (start),
 * CENTER as center and BOTTOM as end.
 */
public enum ModeD {
    TOP,
    CENTER,
    BOTTOM,
    BASELINE
}
