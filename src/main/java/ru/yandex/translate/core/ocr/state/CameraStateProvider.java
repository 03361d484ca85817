package ru.yandex.translate.core.ocr.state;

public interface CameraStateProvider {

    ControlCameraState getCameraState();

}
