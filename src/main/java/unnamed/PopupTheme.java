package unnamed;

/**
 * The look asked of the realtime OCR download popup; the popup of this version accepts one and
 * keeps its own look.
 */
public interface PopupTheme {
}
