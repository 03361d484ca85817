/*
 * Collects the dictionary and translation results of one request and hands them to the listener
 * together. reset starts a new round. onDict and onTranslate each keep only their first value per
 * round, and the listener fires once both have arrived, even when a value is null.
 */
package ru.yandex.translate.core.translate.neo;

import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.json.JsonYandexTranslate;

public class TranslateResultHandler {
    private TranslateData data;
    private JsonYandexDictNew dict;
    private boolean dictReceived;
    private ResultListener listener;
    private boolean translateReceived;
    private JsonYandexTranslate translate;

    public TranslateResultHandler(ResultListener resultListener) {
        reset((TranslateData) null);
        this.listener = resultListener;
    }

    /**
     * Call before each new request so that values from the previous round are not combined with
     * the new one; the listener is kept.
     */
    public void reset(TranslateData translateData) {
        this.data = translateData;
        this.dict = null;
        this.translate = null;
        this.dictReceived = false;
        this.translateReceived = false;
    }

    public void onDict(JsonYandexDictNew jsonYandexDictNew) {
        // Later dictionary results in the same round are dropped, so the listener fires at most
        // once per round.
        if (!this.dictReceived) {
            this.dictReceived = true;
            this.dict = jsonYandexDictNew;
            notifyIfReady();
        }
    }

    public void onTranslate(JsonYandexTranslate jsonYandexTranslate) {
        if (!this.translateReceived) {
            this.translateReceived = true;
            this.translate = jsonYandexTranslate;
            notifyIfReady();
        }
    }

    /**
     * The request given to the last reset; null before the first one.
     */
    public TranslateData getData() {
        return this.data;
    }

    private void notifyIfReady() {
        // Fires only after both results have arrived since the last reset. A null listener drops
        // them, and the data passed is whatever reset stored, possibly null.
        if (this.listener != null && this.dictReceived && this.translateReceived) {
            this.listener.onResult(this.data, this.dict, this.translate);
        }
    }

    public interface ResultListener {
        void onResult(TranslateData translateData, JsonYandexDictNew jsonYandexDictNew, JsonYandexTranslate jsonYandexTranslate);
    }
}
