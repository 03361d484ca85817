package unnamed;

import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraOpenContainer;

/**
 * The camera side of the realtime OCR screen's concrete view: the picture sizes its captures may
 * use and the zoomable container that holds the camera preview (the one BaseOcrView declares).
 */
public interface CameraRealtimeOcrView extends PictureSizeProvider {
    CameraOpenContainer getCameraContainer();
}
