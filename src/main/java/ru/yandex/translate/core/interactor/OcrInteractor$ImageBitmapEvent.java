/*
 * Event that hands observers the loaded image wrapper after a thumbnail load.
 */
package ru.yandex.translate.core.interactor;

import ru.yandex.mt.ocr.ResizeRotateBmp;

public final class OcrInteractor$ImageBitmapEvent {

    public final ResizeRotateBmp bitmap;

    public OcrInteractor$ImageBitmapEvent(ResizeRotateBmp bitmap) {
        this.bitmap = bitmap;
    }
}
