package unnamed;

/**
 * Set on an overlay view to hear when its pressed state changes.
 */
public interface PressCallback {
}
