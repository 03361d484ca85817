/*
 * Callback told whether translation succeeded or failed; neither method carries data.
 */
package ru.yandex.translate.core.ocr.request;

public interface OcrTrManager$OnTrResultListener {
    void onTranslated();

    void onTranslateError();
}
