package ru.yandex.translate.core.ocr.camera;

/**
 * Loading or preparing an image failed. error is the cause, e.g. an
 * UnsupportedImageFormatException or a LoadImageException.
 */
public final class CameraManager$ProcessingErrorEvent {

    public final Throwable error;

    public CameraManager$ProcessingErrorEvent(Throwable error) {
        this.error = error;
    }
}
