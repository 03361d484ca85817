/*
 * Detects the language of the first text, either online through the detect endpoint or offline
 * through OfflineData, returning a JsonYandexDetectLang either way. It fills the request, parse
 * and offline hooks of TranslateTaskCallable and passes 2000 to its constructor.
 */
package ru.yandex.translate.core.translate.neo;

import org.json.JSONObject;

import ru.yandex.common.json.JsonYandexDetectLang;
import ru.yandex.mt.network.NetworkRequest;
import ru.yandex.mt.network.NetworkResponse;
import ru.yandex.translate.core.offline.jni.OfflineData;

public class DetectorTaskCallable extends TranslateTaskCallable {
    public DetectorTaskCallable(TranslateData translateData) {
        super("https://translate.yandex.net/api/v1/tr.json/detect", 2000, translateData);
    }

    @Override // ru.yandex.translate.core.translate.neo.TranslateTaskCallable
    protected Object callOffline() throws Exception {
        return executeOffline();
    }

    @Override // ru.yandex.translate.core.translate.neo.TranslateTaskCallable
    protected Object parseResponse(NetworkResponse networkResponse) throws Exception {
        return parseDetectResponse(networkResponse);
    }

    protected JsonYandexDetectLang executeOffline() throws Exception {
        // The offline package for the pair must load first. A load failure, or any exception from
        // detection, surfaces as OfflineException.
        if (!OfflineData.loadPackage(this.translateData.toLangPair())) {
            throw new OfflineException();
        }
        try {
            // The hint is both codes joined with a comma; for example, en and ru give en,ru.
            return new JsonYandexDetectLang(OfflineData.detectLanguage(this.translateData.getFirstText(), this.translateData.joinLangs(",")));
        } catch (Exception e) {
            throw new OfflineException();
        }
    }

    @Override // ru.yandex.translate.core.translate.neo.TranslateTaskCallable
    protected NetworkRequest createRequest() {
        NetworkRequest createRequest = super.createRequest();
        createRequest.addQueryParam("text", this.translateData.getFirstText());
        createRequest.addQueryParam("hint", this.translateData.joinLangs(","));
        return createRequest;
    }

    protected JsonYandexDetectLang parseDetectResponse(NetworkResponse networkResponse) throws Exception {
        // Only the lang string is read; a missing key makes getString throw JSONException.
        return new JsonYandexDetectLang(new JSONObject(networkResponse.string()).getString("lang"));
    }
}
