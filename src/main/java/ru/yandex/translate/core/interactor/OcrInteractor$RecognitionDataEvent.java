package ru.yandex.translate.core.interactor;

import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.common.models.LangPair;

/**
 * Successful recognition with at least one block. The rotation already includes the angle reported
 * by recognition.
 */
public final class OcrInteractor$RecognitionDataEvent {

    public final JsonYandexOcrRecognition.Data data;
    public final int rotation;
    public final LangPair pair;
    /** The same pair, under the name the recognition model reads. */
    public final LangPair langPair;
    /**
     * The rotation, under the name the recognition model reads: results are cached by pair and
     * rotation.
     */
    public final int imageIndex;

    public OcrInteractor$RecognitionDataEvent(int rotation, JsonYandexOcrRecognition.Data data, LangPair pair) {
        this.data = data;
        this.rotation = rotation;
        this.pair = pair;
        this.langPair = pair;
        this.imageIndex = rotation;
    }
}
