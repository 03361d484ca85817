package unnamed;

/**
 * Tells the translate input presenter the state of the camera button for the current input
 * (TranslateInputPresenter.updateCameraState shows or enables the button by it).
 */
public interface CameraStateProvider {
    CameraState getCameraState();
}
