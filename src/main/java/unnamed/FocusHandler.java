package unnamed;

/**
 * A camera controller that can focus on a tapped point (ZoomTapAction's tap-to-focus). The point
 * is in preview coordinates; the view size is handed along. Answers whether a focus run started,
 * which restarts the camera view's focus ring. No controller in the tree implements it (the video
 * mock camera does not focus).
 */
public interface FocusHandler {
    boolean requestFocus(float x, float y, int viewWidth, int viewHeight);
}
