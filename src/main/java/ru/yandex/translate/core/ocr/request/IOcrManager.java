/*
 * Contract shared by the OCR manager and its engines for starting, cancelling and releasing
 * recognition.
 */
package ru.yandex.translate.core.ocr.request;

import ru.yandex.translate.core.ocr.domains.OcrHolder;

interface IOcrManager {
    void cancel();

    void startRecognition(OcrHolder holder);

    void release();
}
