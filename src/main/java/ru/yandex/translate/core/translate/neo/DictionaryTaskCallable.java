/*
 * Looks up the first text in the dictionary for the language pair, online through lookupMultiple
 * or offline through OfflineData.lookup. Either result is parsed with JsonParser.parseDict into a
 * JsonYandexDictNew. It fills the request, parse and offline hooks of TranslateTaskCallable and
 * passes 8000 to its constructor.
 */
package ru.yandex.translate.core.translate.neo;

import ru.yandex.common.json.JsonParser;
import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.mt.network.NetworkRequest;
import ru.yandex.mt.network.NetworkResponse;
import ru.yandex.translate.core.offline.jni.OfflineData;

public class DictionaryTaskCallable extends TranslateTaskCallable {
    public DictionaryTaskCallable(TranslateData translateData) {
        super("https://dictionary.yandex.net/dicservice.json/lookupMultiple", 8000, translateData);
    }

    @Override // ru.yandex.translate.core.translate.neo.TranslateTaskCallable
    protected Object callOffline() throws Exception {
        return executeOffline();
    }

    @Override // ru.yandex.translate.core.translate.neo.TranslateTaskCallable
    protected Object parseResponse(NetworkResponse networkResponse) throws Exception {
        return parseDictResponse(networkResponse);
    }

    protected JsonYandexDictNew executeOffline() throws Exception {
        // The package must load before the lookup. Both a load failure and any lookup or parse
        // exception become OfflineException, so callers see one error type from the offline path.
        if (!OfflineData.loadPackage(this.translateData.toLangPair())) {
            throw new OfflineException();
        }
        try {
            return JsonParser.parseDict(OfflineData.lookup(this.translateData.getFirstText(), this.translateData.toLangPair()));
        } catch (Exception e) {
            throw new OfflineException();
        }
    }

    @Override // ru.yandex.translate.core.translate.neo.TranslateTaskCallable
    protected NetworkRequest createRequest() {
        NetworkRequest createRequest = super.createRequest();
        createRequest.addQueryParam("ui", CommonUtils.getLanguage2());
        // dict carries the hyphen-joined pair, such as en-ru, and only the first text is sent.
        createRequest.addQueryParam("dict", this.translateData.getLangPairString());
        createRequest.addQueryParam("text", this.translateData.getFirstText());
        createRequest.addQueryParam("flags", (byte) 7);
        return createRequest;
    }

    protected JsonYandexDictNew parseDictResponse(NetworkResponse networkResponse) throws Exception {
        // Uses the same parser as the offline path, so both paths yield the same result shape.
        return JsonParser.parseDict(networkResponse.string());
    }
}
