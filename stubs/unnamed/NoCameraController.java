// Stand-in for the camera device behind the realtime OCR camera view (the camera driver is not in the tree): it has no camera.
package unnamed;

import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;

/**
 * A camera controller with no camera: the camera view never gets a preview (no sizes, never
 * previewing or ready, no flash), and a capture answers with no picture, so the screen shows its
 * idle state and a capture ends in its "no picture" hint.
 */
public final class NoCameraController implements OcrCameraController {
    /** The camera view listening, or null. */
    public CameraViewImpl listener;

    @Override
    public void setListener(Object listener) {
        this.listener = (CameraViewImpl) listener;
    }

    @Override
    public void startPreview() {
    }

    @Override
    public void stopPreview() {
    }

    /** Answers at once with no picture. */
    @Override
    public void capture() {
        CameraViewImpl view = this.listener;
        if (view != null) {
            view.onPictureCaptured(null);
        }
    }

    @Override
    public boolean isFlashEnabled() {
        return false;
    }

    @Override
    public void setFlashEnabled(boolean enabled) {
    }

    @Override
    public String getName() {
        return "NoCamera";
    }

    @Override
    public CameraSize getPictureSize() {
        return null;
    }

    @Override
    public CameraSize getPreviewSize() {
        return null;
    }

    @Override
    public void release() {
    }

    @Override
    public void setDisplayOrientation(int orientation) {
    }

    @Override
    public int getCameraId() {
        return -1;
    }

    @Override
    public boolean isPreviewing() {
        return false;
    }

    @Override
    public void setFocusArea(int x, int y, int radius) {
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    @Override
    public int getZoomLevel() {
        return 0;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void destroy() {
        this.listener = null;
    }
}
