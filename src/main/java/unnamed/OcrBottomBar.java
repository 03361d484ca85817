package unnamed;

import android.view.View;

/**
 * The bottom bar of the realtime OCR camera screen: the capture button, the realtime and word mode
 * toggles, and the panel that expands for realtime mode. Its listener receives the bar's events.
 */
public interface OcrBottomBar extends Listenable {
    void dispatchCapture();

    /** Shows and enables the mode toggles, or hides and disables them. */
    void setControlsClickable(boolean clickable);

    void setShown(boolean shown);

    /** Locks or unlocks the capture button. */
    void setButtonEnabled(boolean locked);

    void onDismiss();

    boolean isExpanded();

    boolean isDragging();

    boolean isToggleSelected();

    void destroy();

    View getCaptureButton();

    /** Shows capture progress on the capture button. */
    void startCapture();

    void cancelCapture();

    void stopCapture();

    void setToggleSelected(boolean selected);

    void setCapturingEnabled(boolean enabled);

    void setMockCameraVideoEnabled(boolean enabled);

    void setRealtimeOcrEnabled(boolean enabled);

    // The screen's callers name some of the bar's calls by what they do for it (GUESS: the pairing below
    // follows the old camera view, where tracking on/off showed the mode toggles and the capture was
    // cancelled on stop).

    /** Dismissing the bar returns it to its collapsed state. */
    default void dismiss() {
        onDismiss();
    }

    /** Tracking shows the mode toggles and makes them clickable; stopping it hides them. */
    default void setTracking(boolean tracking) {
        setControlsClickable(tracking);
    }

    /** Same as setTracking: the toggles follow the capture's active state. */
    default void setCaptureActive(boolean active) {
        setControlsClickable(active);
    }

    /** Clears the capture progress. */
    default void resetCaptureState() {
        cancelCapture();
    }

    /**
     * Suppressing the bar (tracking stopped) clears its capture progress. GUESS: nothing ever
     * unlocks the capture button, so this does not lock it.
     */
    default void setSuppressed(boolean suppressed) {
        if (suppressed) {
            cancelCapture();
        }
    }

    /** A pressed shutter shows capture progress on the capture button until it is reset. */
    default void setShutterPressed(boolean pressed) {
        if (pressed) {
            startCapture();
        } else {
            cancelCapture();
        }
    }

    default boolean isCapturing() {
        return isDragging();
    }

    /**
     * GUESS: the bar's third state (false on both new-flow bars), not isExpanded: the bar starts
     * expanded and stopping tracking leaves it so, so back (RealtimeOcrView.onBackPressed) would
     * never finish the screen.
     */
    default boolean isPanelExpanded() {
        return isDragging();
    }

    /** True while the word-mode toggle is selected on an expanded bar. */
    default boolean isChatVisible() {
        return isToggleSelected();
    }
}
