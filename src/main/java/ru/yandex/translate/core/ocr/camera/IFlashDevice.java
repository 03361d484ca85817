/*
 * Flash operations the camera device delegates to: switch on or off, force off, and check support.
 */
package ru.yandex.translate.core.ocr.camera;

interface IFlashDevice {
    boolean toggle();
    boolean turnOff();
    void forceOff();
    boolean isAvailable();
}
