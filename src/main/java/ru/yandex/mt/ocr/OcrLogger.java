package ru.yandex.mt.ocr;

import ru.yandex.common.models.ILangPair;

/**
 * Callbacks for reporting OCR progress and results. Each implementation decides where these events
 * are recorded.
 */
public interface OcrLogger {

    void logStart();

    void logCount(int langsCount);

    void logResult(int blocksCount, boolean success);

    void logRequest(String pref, ILangPair langPair);

    void logImage(ImagePath result, long timer, boolean rotateImage, boolean translucent);

    void logFlag(boolean b);
}
