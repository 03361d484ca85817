package unnamed;

import android.util.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;

/**
 * One online request of a TranslationDispatcher: sends the texts to the service (to llmUrl when the
 * request asks for a model and the dispatcher has one, else to serviceUrl), lets the observer's
 * consumers decorate the call before it is sent and returns the translations as a LangText.
 */
public final class OnlineTranslationCall implements Callable {
    public final String llmUrl;
    public final String requestId;
    public final String serviceUrl;
    public final String serviceKey;
    public final BatchTranslateRequest request;
    public final RepositoryHolder clientFactory;
    public final ObserverBridge observer;
    public final RequestBuilder builder;

    public OnlineTranslationCall(String llmUrl, String requestId, String serviceUrl, String serviceKey, BatchTranslateRequest request, RepositoryHolder clientFactory, ObserverBridge observer, RequestBuilder builder) {
        this.llmUrl = llmUrl;
        this.requestId = requestId;
        this.serviceUrl = serviceUrl;
        this.serviceKey = serviceKey;
        this.request = request;
        this.clientFactory = clientFactory;
        this.observer = observer;
        this.builder = builder;
    }

    @Override
    public final Object call() throws Exception {
        String url = this.llmUrl != null && this.request.model != null ? this.llmUrl : this.serviceUrl;
        HttpCall call = this.clientFactory.createRequest(url);
        this.builder.build(call, this.requestId, this.serviceKey, this.request);
        // The consumers take the call (ServiceProvider2 kind 1's TokenErrorConsumer sets its
        // anti-robot header on it), so they run before it is sent.
        ObserverBridge observer = this.observer;
        if (observer != null) {
            observer.accept(call);
        }
        HttpResponse2 response = call.execute();
        call.checkResponse(response);
        InputStream body = response.stream != null ? response.stream : new ByteArrayInputStream(response.data);
        try (JsonReader reader = new JsonReader(new InputStreamReader(body, "UTF-8"))) {
            return ResponseParser.parseLangText(reader);
        }
    }
}
