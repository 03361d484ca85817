package unnamed;

/**
 * Told when the app moves between foreground and background.
 */
public interface ForegroundListener {
    void onForegroundChanged(boolean foreground);
}
