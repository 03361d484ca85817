/*
 * Event carrying the first translated text of a plain text request, together with its dictionary
 * result.
 */
package ru.yandex.translate.core.interactor;

import ru.yandex.common.json.JsonYandexDictNew;

public final class OcrInteractor$TranslateTextResultEvent {

    public final String text;
    public final JsonYandexDictNew dict;

    public OcrInteractor$TranslateTextResultEvent(String text, JsonYandexDictNew dict) {
        this.text = text;
        this.dict = dict;
    }
}
