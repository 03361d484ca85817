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

    /**
     * Forgets what was logged for the current picture. Does nothing unless an implementation
     * records it.
     */
    default void clear() {
    }

    /**
     * The picture was turned by the user to the given angle. Does nothing unless an
     * implementation records it.
     */
    default void logStep(int step) {
    }

    /**
     * How many nodes a result had, and whether the angle was found. Does nothing unless an
     * implementation records it.
     */
    default void logIndexedFlag(int index, boolean isSet) {
    }
}
