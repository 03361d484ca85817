package unnamed;

/**
 * The camera use case of the realtime OCR screen (RealtimeOcrView.getCameraUseCase). The OCR
 * presenters hand it on; RealtimeOcrPresenter reports its name as the OCR mode.
 */
public interface CameraUseCase extends OcrMode {
}
