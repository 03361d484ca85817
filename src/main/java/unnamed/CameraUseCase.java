package unnamed;

/**
 * The camera use case of the realtime OCR screen (RealtimeOcrView.getCameraUseCase). The OCR
 * presenters only hand it on; no caller in the tree reads a member of it.
 */
public interface CameraUseCase {
}
