/*
 * Gets completions for the first text in the source language, online from the suggest complete
 * endpoint or offline from OfflineData.suggest. Both paths produce a JSONYandexSuggestComplete. It
 * fills the request, parse and offline hooks of TranslateTaskCallable and passes 2000 to its
 * constructor.
 */
package ru.yandex.translate.core.translate.neo;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.mt.network.NetworkRequest;
import ru.yandex.mt.network.NetworkResponse;
import ru.yandex.translate.core.offline.jni.OfflineData;

public class PredictorTaskCallable extends TranslateTaskCallable {
    public PredictorTaskCallable(TranslateData translateData) {
        super("https://predictor.yandex.net/suggest.json/complete", 2000, translateData);
    }

    @Override // ru.yandex.translate.core.translate.neo.TranslateTaskCallable
    protected Object callOffline() throws Exception {
        return executeOffline();
    }

    @Override // ru.yandex.translate.core.translate.neo.TranslateTaskCallable
    protected Object parseResponse(NetworkResponse networkResponse) throws Exception {
        return parseSuggestResponse(networkResponse);
    }

    protected JSONYandexSuggestComplete executeOffline() throws Exception {
        // The package for the whole pair must load, even though only the source language is passed
        // to suggest.
        if (!OfflineData.loadPackage(this.translateData.toLangPair())) {
            throw new OfflineException();
        }
        try {
            return OfflineData.suggest(this.translateData.toLangPair().getFrom(), this.translateData.getFirstText());
        } catch (Exception e) {
            throw new OfflineException();
        }
    }

    @Override // ru.yandex.translate.core.translate.neo.TranslateTaskCallable
    protected NetworkRequest createRequest() {
        NetworkRequest createRequest = super.createRequest();
        createRequest.addQueryParam("lang", this.translateData.getFromLang());
        createRequest.addQueryParam("q", this.translateData.getFirstText());
        // Asks for at most six suggestions; the parser copies however many come back.
        createRequest.addQueryParam("limit", 6);
        return createRequest;
    }

    protected JSONYandexSuggestComplete parseSuggestResponse(NetworkResponse networkResponse) throws Exception {
        // Expects a text array of strings, an integer pos and a boolean endOfWord; a missing or
        // mistyped key throws JSONException. For example,
        // {"text":["hello","help"],"pos":0,"endOfWord":false} gives two suggests with pos 0.
        JSONObject object = new JSONObject(networkResponse.string());
        JSONArray jsonArray = object.getJSONArray("text");
        int length = jsonArray.length();
        String[] suggests = new String[length];
        // Copies element by element into a plain String array; an empty text array gives an empty
        // suggests array.
        for (int i = 0; i < length; i++) {
            suggests[i] = jsonArray.getString(i);
        }
        JSONYandexSuggestComplete complete = new JSONYandexSuggestComplete();
        complete.setPos(object.getInt("pos"));
        complete.setSuggests(suggests);
        complete.setEndOfWord(object.getBoolean("endOfWord"));
        return complete;
    }
}
