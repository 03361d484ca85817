package unnamed;

import java.util.Iterator;

/**
 * The translate API's form of a request: the request id, the service name and the format (unless
 * plain text) as query parameters; the language pair ("en-ru") and each text, in order, as form
 * fields. The response lists the translations in the same order. The model, character cap and
 * model override of a request are not sent: the names the API gives them are not known here.
 */
public final class DefaultRequestBuilder implements RequestBuilder {
    @Override
    public final void build(HttpCall call, String requestId, String serviceKey, BatchTranslateRequest request) {
        call.addQueryParameter(requestId, "id");
        call.addQueryParameter(serviceKey, "srv");
        String format = request.hint;
        if (format != null && !"text".equals(format)) {
            call.addQueryParameter(format, "format");
        }
        call.addFormParameter(request.fromLang + "-" + request.toLang, "lang");
        Iterator iterator = request.texts.iterator();
        while (iterator.hasNext()) {
            call.addFormParameter(iterator.next(), "text");
        }
    }
}
