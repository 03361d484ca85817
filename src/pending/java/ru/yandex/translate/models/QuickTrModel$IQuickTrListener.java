/*
 * Callbacks for a listener that receives a language pair, a translation result, an error and two
 * boolean state updates.
 */
package ru.yandex.translate.models;

import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.YaTrError;
import ru.yandex.translate.core.translate.models.TrResponse;

public interface QuickTrModel$IQuickTrListener {
    void onLangPair(LangPair pair);

    void onError(YaTrError error);

    void onResult(TrResponse response);

    void onFlag(boolean loading);

    void onFlagChanged(boolean flagged);
}
