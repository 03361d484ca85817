package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import ru.yandex.mt.core.Destroyable;

/**
 * The realtime OCR camera view: shows the preview of one camera controller, tells the listener of
 * preview and orientation changes, and gives the parts of the picture that are on screen.
 */
public interface CameraView extends Destroyable, Listenable {

    /** The part of the picture that is visible in the view, in picture pixels; null without a picture. */
    Rect getCropRect();

    /** The device rotation in degrees, snapped to a right angle. */
    int getDeviceOrientation();

    /** The display rotation in degrees. */
    int getDisplayRotation();

    int getOrientation();

    void setCameraManager(OcrCameraController cameraManager);

    /** Called by the camera controller once the preview runs. */
    void onCameraStarted();

    /** Called by the camera controller when its state changes. */
    void onCameraStateChanged();

    /** The full picture size as a rect at the origin; null without a picture. */
    Rect getPictureRect();

    void setPerfReporter(PerfReporter reporter);

    /** The view's zoom, applied to the preview texture. */
    void setZoomMatrix(Matrix zoomMatrix);
}
