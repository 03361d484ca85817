/*
 * Contract for deriving the camera button state from the current text input.
 */
package ru.yandex.translate.core.ocr.state;

public interface ICameraViewController {
    ControlCameraState resolveState(String srcText, boolean hasImageText);
}
