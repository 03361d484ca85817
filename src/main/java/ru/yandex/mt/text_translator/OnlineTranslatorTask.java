/*
 * Sends a translation request to a fixed HTTP endpoint and parses the reply body into a
 * JsonYandexTranslate. createRequest fills the request from one TranslatorData, and
 * processResponse hands the response to parseResponse, which a subclass can override to change
 * parsing.
 */
package ru.yandex.mt.text_translator;

import android.support.annotation.NonNull;

import java.util.Locale;

import ru.yandex.common.json.JsonParser;
import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.mt.network.NetworkRequest;
import ru.yandex.mt.network.NetworkResponse;
import ru.yandex.mt.network.NetworkTaskCallable;

public class OnlineTranslatorTask extends NetworkTaskCallable<JsonYandexTranslate> {

    @NonNull
    private final TranslatorData translatorData;

    public OnlineTranslatorTask(@NonNull final TranslatorData translatorData) {
        // The second argument evaluates to 8000 and goes to the base class together with the
        // endpoint.
        super("https://translate.yandex.net/api/v1/tr.json/translate", 8 * 1000);
        this.translatorData = translatorData;
    }

    @Override
    protected NetworkRequest createRequest() {
        NetworkRequest request = super.createRequest();

        request.setParam("id", translatorData.getId());
        request.setParam("srv", "android");
        // The language pair is joined with a hyphen under Locale.US, so from "en" and to "ru"
        // gives "en-ru".
        request.addParam("lang", (Object) String.format(
            Locale.US, "%s-%s",
            translatorData.getFromLang(),
            translatorData.getToLang()));
        // addParam is called once per text in list order, so several texts go out under the
        // repeated key "text"; an empty list adds none.
        for (String text : translatorData.getTexts()) {
            request.addParam("text", (Object) text);
        }

        return request;
    }

    @Override
    protected JsonYandexTranslate processResponse(NetworkResponse response) throws Exception {
        return parseResponse(response);
    }

    /**
     * Any exception from JsonParser reaches the caller unchanged.
     */
    protected JsonYandexTranslate parseResponse(NetworkResponse response) throws Exception {
        JsonYandexTranslate result =
                JsonParser.parseJson(response.getBody(), JsonYandexTranslate.class);

        return result;
    }
}
