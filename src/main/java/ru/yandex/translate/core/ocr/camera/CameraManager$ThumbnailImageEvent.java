package ru.yandex.translate.core.ocr.camera;

import ru.yandex.mt.ocr.ResizeRotateBmp;

/**
 * An image loaded by CameraManager.loadImage, fitted to the screen size it was given.
 */
public final class CameraManager$ThumbnailImageEvent {

    public final ResizeRotateBmp image;

    public CameraManager$ThumbnailImageEvent(ResizeRotateBmp image) {
        this.image = image;
    }
}
