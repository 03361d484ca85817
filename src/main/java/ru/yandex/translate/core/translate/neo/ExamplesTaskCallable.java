/*
 * Fetches usage examples for the first text from the queryCorpus endpoint and parses them with
 * JsonParser.parseExamples. It fills the request, parse and offline hooks of TranslateTaskCallable
 * and passes 8000 to its constructor. The offline hook consults no offline data.
 */
package ru.yandex.translate.core.translate.neo;

import ru.yandex.common.json.JsonParser;
import ru.yandex.common.json.JsonYandexExamples;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.mt.network.NetworkRequest;
import ru.yandex.mt.network.NetworkResponse;

public class ExamplesTaskCallable extends TranslateTaskCallable {
    public ExamplesTaskCallable(TranslateData translateData) {
        super("https://dictionary.yandex.net/dicservice.json/queryCorpus", 8000, translateData);
    }

    @Override // ru.yandex.translate.core.translate.neo.TranslateTaskCallable
    protected Object callOffline() throws Exception {
        return executeOffline();
    }

    @Override // ru.yandex.translate.core.translate.neo.TranslateTaskCallable
    protected Object parseResponse(NetworkResponse networkResponse) throws Exception {
        return parseExamplesResponse(networkResponse);
    }

    @Override // ru.yandex.translate.core.translate.neo.TranslateTaskCallable
    protected NetworkRequest createRequest() {
        NetworkRequest createRequest = super.createRequest();
        createRequest.addQueryParam("ui", CommonUtils.getLanguage2());
        // Unlike the dictionary request, the text goes out as src and the hyphen-joined pair as
        // lang, such as en-ru.
        createRequest.addQueryParam("src", this.translateData.getFirstText());
        createRequest.addQueryParam("lang", this.translateData.getLangPairString());
        createRequest.addQueryParam("flags", (byte) 7);
        return createRequest;
    }

    protected JsonYandexExamples parseExamplesResponse(NetworkResponse networkResponse) throws Exception {
        return JsonParser.parseExamples(networkResponse.string());
    }

    protected JsonYandexExamples executeOffline() throws Exception {
        // An offline run yields null rather than throwing OfflineException, so callers of this
        // path must accept a null result.
        return null;
    }
}
