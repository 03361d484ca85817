package unnamed;

/**
 * Preview, capture, flash, focus and zoom control for one camera, which can also be destroyed and
 * listened to.
 */
public interface CameraController extends Destroyable, Listenable {
    void startPreview();
    void stopPreview();
    void capture();
    boolean isFlashEnabled();
    void setFlashEnabled(boolean enabled);
    String getName();
    CameraSize getPictureSize();
    CameraSize getPreviewSize();
    void release();
    void setDisplayOrientation(int orientation);
    int getCameraId();
    boolean isPreviewing();
    void setFocusArea(int x, int y, int radius);
    boolean isRecording();
    int getZoomLevel();
    boolean isReady();
}
