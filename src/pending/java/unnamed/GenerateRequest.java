/*
 * Request to the "generate" endpoint that sends a JSON body naming the message and, for retries,
 * the retry count, and turns the response into a flow. The same coroutine dispatcher is passed to
 * the base request and stored in requestPolicy.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.builders.MapBuilder;

public final class GenerateRequest extends C3poApiRequest {

    public final String messageId;

    public final int retryCount;

    public final CoroutineDispatcher requestPolicy;

    public GenerateRequest(String messageId, int i, String str, ClientFactory clientFactory, CallbackDispatcher2 callbackDispatcher, CoroutineDispatcher coroutineDispatcher) {
        super("generate", str, clientFactory, callbackDispatcher, coroutineDispatcher);
        this.messageId = messageId;
        this.retryCount = i;
        this.requestPolicy = coroutineDispatcher;
    }

    @Override
    public final HttpCall getHeaders() {
        MapBuilder eventParams = new MapBuilder();
        int retryCount = this.retryCount;
        // The retry entry is added only for positive counts: a count of 0 gives a body with just
        // message_id, while 2 adds retry set to 2.
        if (retryCount > 0) {
            eventParams.put("retry", Integer.valueOf(retryCount));
        }
        eventParams.put("message_id", this.messageId);
        MapBuilder map = (MapBuilder) eventParams.build();
        HttpCall headers = super.getHeaders();
        headers.setStringBody(Encoder.toJson(map));
        // The body and the tunneled flag are set on the object built by the base class before it
        // is returned.
        headers.isTunneled = true;
        return headers;
    }

    @Override
    public final Object buildResponse(Utf8Charset utf8Charset) {
        ResponseEncoding encoding = ((HttpResponse2) utf8Charset).encoding;
        // Without an encoding there is nothing to read, so an empty collector is returned instead
        // of a flow.
        if (encoding == null) {
            return NoOpCollector.INSTANCE;
        }
        CoroutineTask task = new CoroutineTask(this, encoding, null, (byte) 4);
        return new BufferedFlow(task, EmptyCoroutineContext.INSTANCE, -2, 1);
    }
}
