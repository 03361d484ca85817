package unnamed;

/**
 * The camera screen's use of the realtime OCR: the camera (RealtimeOcrPresenter reports the lower
 * case name, "camera", as the source of its open event). GUESS: the other use cases are not in the
 * tree; the camera screen is opened for the camera.
 */
public enum CameraOcrUseCase implements CameraUseCase {
    CAMERA
}
