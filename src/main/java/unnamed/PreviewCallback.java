package unnamed;

/**
 * The listener of the realtime camera view: told on the main thread when the camera preview has
 * started, and when the device orientation the view tracks has changed.
 */
public interface PreviewCallback {
    /** The camera has started and the preview runs. */
    void dispatch();

    void onDeviceOrientationChanged();

    /** A picture was captured; null when the capture gave no data. */
    void onPictureTaken(byte[] picture);
}
