package ru.yandex.mt.translate.ocr;

import ru.yandex.common.models.LangPair;

/**
 * Event sink for the OCR screen: session start and close, errors, timings, and user actions such
 * as retake or gallery.
 */
public interface OcrLogger {

    void logStart();

    void logError(int reason);

    void logResult(int duration, boolean cropped);

    void logTranslation(String engine, LangPair langPair);

    void logRecognition(OcrImagePath path, long duration, boolean white, boolean encrypted);

    void logFlag(boolean translated);

    void logClose();

    void logToggle(boolean toggled);

    void logRetake();

    void logRetry();

    void logRecognizeClick();

    void logGallery();

    void logCamera();

    /**
     * The OCR translation dialog opened.
     * GUESS: logged as the start of the OCR screen, the event logStart reports.
     */
    default void logOpen() {
        logStart();
    }

}
