/*
 * Callbacks reporting whether an asynchronous camera open succeeded or failed.
 */
package ru.yandex.translate.core.ocr.camera;

public interface CameraListener {
    void onOpened();
    void onError();
}
