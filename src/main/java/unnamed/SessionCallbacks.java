package unnamed;

/**
 * What the owner of a realtime OCR session is told by it.
 */
public interface SessionCallbacks {
}
