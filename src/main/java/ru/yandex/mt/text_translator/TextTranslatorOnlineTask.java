/*
 * Builds one network translation request and turns the reply into a TextTranslatorResult. The base
 * NetworkTaskCallable drives the call: createRequest adds query parameters and form fields to the
 * base request, and parseResponse hands the body to the JSON parser.
 */
package ru.yandex.mt.text_translator;

import java.io.InputStream;
import java.util.Locale;

import ru.yandex.mt.network.NetworkRequest;
import ru.yandex.mt.network.NetworkResponse;
import ru.yandex.mt.network.NetworkTaskCallable;

public class TextTranslatorOnlineTask extends NetworkTaskCallable {

    private final String requestId;
    private final String serviceName;
    private final TextTranslatorData data;

    public TextTranslatorOnlineTask(String requestId, String serviceName, TextTranslatorData data) {
        // The second argument, 8000, is passed straight to NetworkTaskCallable. The address is the app's
        // translate address (its "translate.api.url" setting), read per request as the other translation paths do.
        super(ru.yandex.translate.api.providers.TranslateProvider.getTranslateUrl(), 8000);
        this.requestId = requestId;
        this.serviceName = serviceName;
        this.data = data;
    }

    @Override
    protected NetworkRequest createRequest() {
        final NetworkRequest request = super.createRequest();
        request.addQueryParam("id", requestId);
        request.addQueryParam("srv", serviceName);
        final String format = data.getFormat();
        // The format is sent only when it isn't "text", so plain-text requests, which the builder
        // makes by default, carry no format parameter.
        if (!"text".equals(format)) {
            request.addQueryParam("format", format);
        }
        final int opt = data.getOptions();
        // Zero or negative options are left out; for example, options 0 adds nothing, while
        // options 2 adds options=2.
        if (opt > 0) {
            request.addQueryParam("options", opt);
        }

        // Locale.US keeps the pair in from-to form; for example, "en" and "ru" give "en-ru".
        final String lang =
                String.format(Locale.US, "%s-%s", data.getFromLang(), data.getToLang());
        request.addFormField("lang", (Object) lang);

        // Each text becomes its own repeated "text" form field, in list order.
        for (final String text : data.getTexts()) {
            request.addFormField("text", (Object) text);
        }

        request.setReadBytes(true);
        return request;
    }

    @Override
    protected TextTranslatorResult parseResponse(NetworkResponse response) throws Exception {
        // A missing body stream gives a null result rather than an error.
        final InputStream inputStream = response.stream();
        return inputStream == null ? null
            : (TextTranslatorResult) new TextTranslatorJsonParserImpl().parse(inputStream);
    }

}
