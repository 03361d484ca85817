/*
 * Contract for translating recognized text nodes in batches, reading back a stored translation by
 * pair and text, and cancelling translation.
 */
package ru.yandex.translate.core.ocr.request;

import java.util.List;

import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.common.models.LangPair;

public interface IOcrTrManager {
    String getTranslation(LangPair pair, String text);

    void translateNodes(List<JsonYandexOcrRecognition.NodeExt> nodes);

    void cancel();
}
