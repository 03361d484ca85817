package unnamed;

/**
 * Receives the performance figures of the realtime OCR camera view, on the main thread.
 */
public interface PerfReporter {

    /** Average preview frames per second over the session that just paused. */
    void onCameraFps(long fps);

    /** Milliseconds from opening the camera to its first preview frame. */
    void onPreviewStartTime(long millis);

    /** Milliseconds from the capture request to the captured picture. */
    void onCaptureTime(long millis);
}
