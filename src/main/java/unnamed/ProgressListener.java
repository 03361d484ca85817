package unnamed;

/**
 * Only onFinish must be implemented. The other callbacks default to doing nothing.
 */
public interface ProgressListener {
    void onFinish();

    default void onProgress(float f) {
    }

    default void onResume() {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default void onSwipe(float f) {
    }
}
