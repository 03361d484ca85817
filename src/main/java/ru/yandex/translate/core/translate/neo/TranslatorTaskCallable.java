/*
 * Translates the texts in a TranslateData in one of two ways. Online, it posts them as form fields
 * and reads back a JSON array of results; offline, it uses OfflineData once the language pair's
 * package loads. Both paths wrap the translations in a JsonYandexTranslate tagged with the
 * language pair string.
 */
package ru.yandex.translate.core.translate.neo;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.mt.network.NetworkRequest;
import ru.yandex.mt.network.NetworkResponse;
import ru.yandex.translate.core.offline.jni.OfflineData;

/**
 * Extends the raw base type, so call(), parseResponse and callOffline all work with Object.
 */
public class TranslatorTaskCallable extends TranslateTaskCallable {

    public TranslatorTaskCallable(TranslateData translateData) {
        // Fixed endpoint and a timeout value of 8000 passed through to the network base class.
        super("https://translate.yandex.net/api/v1/tr.json/translate", 8000, translateData);
    }

    @Override
    protected NetworkRequest createRequest() {
        NetworkRequest request = super.createRequest();
        request.addQueryParam("id", translateData.makeKey());
        request.addQueryParam("format", translateData.getDictLang());

        int typeId = translateData.getTypeId();
        // The options parameter is sent only for positive type ids; zero or a negative id leaves
        // it out.
        if (typeId > 0) {
            request.addQueryParam("options", typeId);
        }

        request.addPathSegment("sid");
        request.addFormField("lang", (Object) translateData.getLangPairString());

        // Each input becomes its own repeated text form field, added in the order getTexts returns
        // them.
        for (String text : translateData.getTexts()) {
            request.addFormField("text", (Object) text);
        }

        return request;
    }

    @Override
    protected Object parseResponse(NetworkResponse response) throws Exception {
        return parseJsonResponse(response);
    }

    @Override
    protected Object callOffline() throws Exception {
        return translateOffline();
    }

    protected JsonYandexTranslate translateOffline() throws Exception {
        // If the package for the pair cannot be loaded, the offline path fails at once with
        // OfflineException.
        if (!OfflineData.loadPackage(translateData.toLangPair())) {
            throw new OfflineException();
        }

        try {
            List<String> translateList = OfflineData.translateAll(
                    translateData.getTexts(),
                    translateData.toLangPair(),
                    translateData.getDictLang());

            return new JsonYandexTranslate(translateList, translateData.getLangPairString());

        } catch (Exception e) {
            throw new OfflineException();
        }
    }

    protected JsonYandexTranslate parseJsonResponse(NetworkResponse response) throws Exception {
        // Expects a top-level object with a text array; org.json throws JSONException if the body
        // is not such an object or the key is missing. For example, {"text":["hola","mundo"]}
        // yields the list [hola, mundo].
        JSONArray jsonTranslates = new JSONObject(response.string()).getJSONArray("text");

        int textCount = jsonTranslates.length();
        final String[] translations = new String[textCount];
        for (int i = 0; i < textCount; ++i) {
            translations[i] = jsonTranslates.getString(i);
        }

        return new JsonYandexTranslate(Arrays.asList(translations), translateData.getLangPairString());
    }
}
