package ru.yandex.translate.core.translate.models;

import ru.yandex.common.json.JsonYandexDict;
import ru.yandex.common.models.LangPair;

/**
 * Builds a TrResponse. text and translation are fixed at construction, and the rest default to
 * null or false.
 */
public class TrResponse$TrResponseBuilder {
    private JsonYandexDict dict;
    private LangPair lang;
    private boolean detected = false, refreshed = false;
    private final String text, translation;

    public TrResponse$TrResponseBuilder(String text, String translation) {
        this.text = text;
        this.translation = translation;
    }

    public TrResponse$TrResponseBuilder withDict(JsonYandexDict dict) {
        this.dict = dict;
        return this;
    }

    public TrResponse$TrResponseBuilder withLang(LangPair lang) {
        this.lang = lang;
        return this;
    }

    public TrResponse$TrResponseBuilder withDetected(boolean detected) {
        this.detected = detected;
        return this;
    }

    public TrResponse$TrResponseBuilder withRefreshed(boolean refreshed) {
        this.refreshed = refreshed;
        return this;
    }

    /**
     * Copies every builder field to the response, so unset ones keep their defaults.
     */
    public TrResponse build() {
        TrResponse trResponse = new TrResponse(text, translation);
        trResponse.setDict(dict);
        trResponse.setRefreshed(refreshed);
        trResponse.setDetected(detected);
        trResponse.setLang(lang);
        return trResponse;
    }
}
