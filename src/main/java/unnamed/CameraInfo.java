package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/**
 * A camera id with its characteristics, as listed by the CameraManager.
 */
public final class CameraInfo {
    public final String cameraId;
    public final CameraCharacteristics characteristics;

    public CameraInfo(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }
}
