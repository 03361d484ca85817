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

    /** A tap on the left part of the view (GestureAwareView: the left 40%): go back. */
    default void onBackTap() {
    }

    /** A tap on the rest of the view: go forward. */
    default void onForwardTap() {
    }
}
