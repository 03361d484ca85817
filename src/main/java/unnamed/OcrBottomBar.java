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
}
