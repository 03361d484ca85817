package unnamed;

/**
 * How the camera OCR screen was asked to open (OcrScreen.handleIntent sets it on the camera view):
 * openPicker makes CameraOpenActivity open the photo screen on a fresh start.
 */
public final class OcrLaunchState {
    public static final OcrLaunchState DEFAULT = new OcrLaunchState(false);

    public final boolean openPicker;

    public OcrLaunchState(boolean openPicker) {
        this.openPicker = openPicker;
    }
}
