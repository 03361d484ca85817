package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MultiTask's case 6 (an R8 merge): run on the camera's callback handler once the
 * picture and preview sizes are chosen, it stores both configs in the current camera session.
 */
public final class CameraSessionConfigUpdate implements Function0 {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public CameraSessionConfigUpdate(Object field1, Object field2, Object field3) {
        this.firstArg = field1;
        this.secondArg = field2;
        this.thirdArg = field3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CameraController cameraController = (CameraController) this.firstArg;
        CameraConfig previewConfig = (CameraConfig) this.secondArg;
        CameraConfig captureConfig = (CameraConfig) this.thirdArg;
        CameraStateHandler cameraStateHandler = (CameraStateHandler) cameraController.stateHandlerRef.get();
        // If no state handler is available, both configs are dropped.
        if (cameraStateHandler != null) {
            CameraSession cameraSession = cameraStateHandler.session;
            cameraSession.previewConfig = previewConfig;
            cameraSession.captureConfig = captureConfig;
        }
        return unit;
    }
}
