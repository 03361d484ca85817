/*
 * Holds the outcome of one translation: source and translated text, an optional dictionary result,
 * the language pair, and forced and fromCache flags. TrResponseBuilder takes both texts in its
 * constructor and hands its other values to the response's setters in build. The builder offers no
 * way to change fromCache, so every built response gets false there.
 */
package ru.yandex.translate.core.translate.models;

import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.models.LangPair;

public class TrResponse {

    public static class TrResponseBuilder {
        private JsonYandexDictNew dict;
        private boolean forced;
        private boolean fromCache;
        private LangPair langPair;
        /**
         * Final, so the two texts can only be given to the builder's constructor.
         */
        private final String sourceText;
        private final String translatedText;

        public TrResponseBuilder(String sourceText, String translatedText) {
            this.forced = false;
            this.fromCache = false;
            this.sourceText = sourceText;
            this.translatedText = translatedText;
        }

        public TrResponseBuilder withDict(JsonYandexDictNew dict) {
            this.dict = dict;
            return this;
        }

        public TrResponseBuilder withLangPair(LangPair langPair) {
            this.langPair = langPair;
            return this;
        }

        public TrResponseBuilder withForced(boolean forced) {
            this.forced = forced;
            return this;
        }

        /**
         * Copies every builder value, including a null dict or langPair when none was set. The
         * setters stay public, so the built response can still be changed.
         */
        public TrResponse build() {
            TrResponse response = new TrResponse(this.sourceText, this.translatedText);
            response.setDict(this.dict);
            response.setFromCache(this.fromCache);
            response.setForced(this.forced);
            response.setLangPair(this.langPair);
            return response;
        }
    }

    private JsonYandexDictNew dict;
    private boolean forced;
    private boolean fromCache;
    private LangPair langPair;
    private String sourceText;
    private String translatedText;

    /**
     * Only the texts are set here; dict and langPair start null, and forced and fromCache start
     * false, until their setters run.
     */
    public TrResponse(String sourceText, String translatedText) {
        this.sourceText = sourceText;
        this.translatedText = translatedText;
    }

    public String getSourceText() {
        return this.sourceText;
    }

    public String getTranslatedText() {
        return this.translatedText;
    }

    public LangPair getLangPair() {
        return this.langPair;
    }

    public void setLangPair(LangPair langPair) {
        this.langPair = langPair;
    }

    public boolean isForced() {
        return this.forced;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public JsonYandexDictNew getDict() {
        return this.dict;
    }

    public void setDict(JsonYandexDictNew dict) {
        this.dict = dict;
    }
}
