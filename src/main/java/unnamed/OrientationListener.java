/*
 * Forwards device orientation changes to the camera view, turning an unknown orientation into 0 so
 * the view always gets a non-negative angle.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;

public final class OrientationListener extends OrientationEventListener {
    public final CameraViewImpl cameraView;

    public OrientationListener(CameraViewImpl cameraViewImpl, Context context) {
        super(context);
        this.cameraView = cameraViewImpl;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        CameraViewImpl cameraViewImpl = this.cameraView;
        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, which is reported when the device
        // lies close to flat.
        if (orientation == -1) {
            float previewSize = CameraViewImpl.maxPreviewSize;
            cameraViewImpl.updateDeviceOrientation(0);
            return;
        }
        float previewSize = CameraViewImpl.maxPreviewSize;
        cameraViewImpl.updateDeviceOrientation(orientation);
    }
}
