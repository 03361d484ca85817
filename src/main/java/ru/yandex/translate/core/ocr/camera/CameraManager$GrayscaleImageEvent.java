package ru.yandex.translate.core.ocr.camera;

/**
 * A picture made ready for recognition by CameraManager.processImage: upright, grey and encoded
 * as JPEG.
 */
public final class CameraManager$GrayscaleImageEvent {

    public final byte[] data;

    /**
     * Passed on with the picture to the recognizers (OcrInteractor.handleGrayscale).
     */
    public final float scale;

    public CameraManager$GrayscaleImageEvent(byte[] data, float scale) {
        this.data = data;
        this.scale = scale;
    }
}
