package unnamed;

/**
 * Receives the zoom gestures of a zoomable view. The realtime OCR screen's preview holder is the
 * one implementation; the view reaches it through casts.
 */
public interface ZoomListener {
}
