package ru.yandex.translate.core.interactor;

import java.util.List;

import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.common.models.LangPair;

/**
 * Sent as the request payload and posted back on success. Its nodes are updated in place, by
 * position.
 */
public final class OcrInteractor$TranslateResultEvent {

    public final List<JsonYandexOcrRecognition.NodeExt> list;
    public final LangPair pair;
    /** The same pair, under the name the recognition model reads. */
    public final LangPair langPair;
    /** The same nodes, under the name the recognition model reads. */
    public final List<JsonYandexOcrRecognition.NodeExt> nodes;

    public OcrInteractor$TranslateResultEvent(LangPair pair, List<JsonYandexOcrRecognition.NodeExt> list) {
        this.list = list;
        this.pair = pair;
        this.langPair = pair;
        this.nodes = list;
    }
}
