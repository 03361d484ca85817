/*
 * Holds the settings of one recognition run, captured when it starts, and turns the run's raw
 * result into the event observers receive.
 */
package ru.yandex.translate.core.interactor;

import java.util.List;

import ru.yandex.common.models.YaError;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.common.models.LangPair;

class OcrInteractor$RecognitionSession {

    private final int rotation;
    private final LangPair pair;
    /**
     * Offline selects on-device recognition; the two display flags below are passed only to
     * network recognition.
     */
    private final boolean offline;
    private final boolean showOriginal;
    private final boolean keepSource;

    public OcrInteractor$RecognitionSession(int rotation, LangPair pair, boolean offline, boolean showOriginal, boolean keepSource) {
        this.rotation = rotation;
        this.offline = offline;
        this.pair = pair;
        this.showOriginal = showOriginal;
        this.keepSource = keepSource;
    }

    /**
     * The recognition language is the source side of the pair.
     */
    public String getLangCode() {
        return pair.getFromCode();
    }

    public boolean isOffline() {
        return offline;
    }

    public boolean isShowOriginal() {
        return showOriginal;
    }

    public boolean isKeepSource() {
        return keepSource;
    }

    public LangPair getPair() {
        return pair;
    }

    /**
     * Non-empty blocks yield a data event with the combined rotation; null or empty blocks yield
     * an OCR_RECOGNIZE_ERROR event.
     */
    public Object toRecognitionEvent(JsonYandexOcrRecognition.Data result) {
        List<JsonYandexOcrRecognition.Blocks> blocks = result.getBlocks();
        // Rotation example: with rotation 90 and angle 30 the event rotation is (90 + 330) % 360 =
        // 60; with angle 0 it stays 90.
        if (blocks != null && !blocks.isEmpty()) {
            // Combines the capture rotation with the angle reported by recognition.
            return new OcrInteractor$RecognitionDataEvent((int) ((rotation + (360 - result.getAngle())) % 360), result, pair);
        } else {
            return new OcrInteractor$RecognitionErrorEvent(YaError.OCR_RECOGNIZE_ERROR);
        }
    }
}
