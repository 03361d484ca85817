package unnamed;

/**
 * Told when the user asks to retry what failed.
 */
public interface RetryListener {
    void onRetry();
}
