package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

/**
 * Listens to a tunneled call's event stream. When the stream opens, the response (status, headers
 * and a ResponseEncoding that receives the events) goes to onResponse. A failure before that goes to
 * onError; later events, the end of the stream and later failures go into the ResponseEncoding.
 */
public final class EventStreamListener extends EventSourceListener {
    private final String url;
    private final EventSourceHolder holder;
    private final Function1<? super HttpResponse2, Unit> onResponse;
    private final Function1<? super Throwable, Unit> onError;
    private ResponseEncoding encoding;

    public EventStreamListener(String url, EventSourceHolder holder,
            Function1<? super HttpResponse2, Unit> onResponse, Function1<? super Throwable, Unit> onError) {
        this.url = url;
        this.holder = holder;
        this.onResponse = onResponse;
        this.onError = onError;
    }

    @Override
    public void onOpen(EventSource eventSource, Response response) {
        ResponseEncoding responseEncoding = new ResponseEncoding(holder);
        synchronized (this) {
            encoding = responseEncoding;
        }
        onResponse.invoke(new HttpResponse2(url, response.code(), response.headers(), responseEncoding));
    }

    @Override
    public void onEvent(EventSource eventSource, String id, String type, String data) {
        ResponseEncoding responseEncoding;
        synchronized (this) {
            responseEncoding = encoding;
        }
        if (responseEncoding != null) {
            responseEncoding.send(new CallProgress(id, type, data));
        }
    }

    @Override
    public void onClosed(EventSource eventSource) {
        ResponseEncoding responseEncoding;
        synchronized (this) {
            responseEncoding = encoding;
        }
        if (responseEncoding != null) {
            responseEncoding.send(new CallCompleted(null));
        }
    }

    @Override
    public void onFailure(EventSource eventSource, Throwable t, Response response) {
        ResponseEncoding responseEncoding;
        synchronized (this) {
            responseEncoding = encoding;
        }
        Throwable error = t;
        if (error == null) {
            // OkHttp reports an unexpected response (not an event stream) without a throwable.
            error = new java.io.IOException("Unexpected response: " + (response != null ? response.code() : "none"));
        }
        if (responseEncoding != null) {
            responseEncoding.send(new CallCompleted(error));
        } else {
            if (response != null) {
                response.close();
            }
            onError.invoke(error);
        }
    }
}
