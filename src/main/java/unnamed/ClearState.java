package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Visibility state of the buttons beside the translate input that show while the input is empty:
 * the input controller sets expanded on every text change, and the presenter hides or shows the
 * camera button from the camera capability. The zoom-out button also needs restricted false and
 * extraCheck to answer true.
 */
public final class ClearState {
    public final View clearButton;
    public final View zoomInButton;
    public final View zoomOutButton;
    public final View cameraButton;
    public final Function0 extraCheck;
    public boolean expanded;
    public boolean restricted;
    public boolean cameraAvailable;

    public ClearState(View clearButton, View zoomInButton, View zoomOutButton, View cameraButton, Function0 extraCheck) {
        this.clearButton = clearButton;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.cameraButton = cameraButton;
        this.extraCheck = extraCheck;
    }
}
