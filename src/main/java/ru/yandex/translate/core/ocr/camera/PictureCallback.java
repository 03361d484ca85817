/*
 * Receives the captured image bytes together with the facing of the camera that took them.
 */
package ru.yandex.translate.core.ocr.camera;

public interface PictureCallback {
    void onPictureTaken(byte[] imgData, int cameraFacing);
}
