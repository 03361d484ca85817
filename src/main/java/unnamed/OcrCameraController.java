package unnamed;

import ru.yandex.mt.core.Destroyable;

/**
 * Preview, capture, flash, focus and zoom control for one camera, which can also be destroyed and
 * listened to.
 */
public interface OcrCameraController extends Destroyable, Listenable {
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

    /** GUESS: the screen's name for isFlashEnabled (a camera without flash answers false). */
    default boolean isFlashSupported() {
        return isFlashEnabled();
    }

    /** Takes a picture: the screen's name for capture(). */
    default void takePicture() {
        capture();
    }
}
