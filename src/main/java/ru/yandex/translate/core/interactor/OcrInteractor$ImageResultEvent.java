/*
 * Event carrying the raw bytes of a successfully loaded image.
 */
package ru.yandex.translate.core.interactor;

public final class OcrInteractor$ImageResultEvent {

    public final byte[] data;

    public OcrInteractor$ImageResultEvent(byte[] data) {
        this.data = data;
    }
}
