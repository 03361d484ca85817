package unnamed;

/**
 * Told once when a DelayedRunner's delay has run out.
 */
public interface DelayCallback {
    void onFinished();
}
