/*
 * Callbacks through which the translation worker reports back: a translation with its dictionary
 * and session id, suggestions, a detected language pair, errors, busy and cancelable state
 * changes, and completion. TrManager.ITrListener extends it, and TrManager hands its listener to
 * the thread.
 */
package ru.yandex.translate.core.translate;

import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.common.models.YaError;
import ru.yandex.common.models.LangPair;

interface ITranslateThreadListener {

    void onTranslated(String sourceText, JsonYandexTranslate response, JsonYandexDictNew dict, boolean isDone, String sessionId);

    void onSuggest(String text, LangPair langPair, JSONYandexSuggestComplete response);

    void onError(YaError error);

    void onLangPair(LangPair langPair);

    void onBusyChanged(boolean isBusy);

    void onComplete();

    void onCancelableChanged(boolean cancelable);
}
