/*
 * Base request that keeps the caller's context, listener and optional parser, and passes each
 * delivered response straight to the listener. Every instance turns response caching off and
 * installs a retry policy built from 10000, 1.0F and 0. The short constructor uses method 0 and no
 * parser.
 */
package unnamed;

import android.content.Context;

import com.monetization.ads.network.core.Request;

public abstract class ContextualRequest extends Request {
    public final Context context;
    public final ResponseListener listener;
    public final Refreshable3 parser;

    public ContextualRequest(Context context, String url, ResponseListener listener) {
        this(context, 0, url, listener, (Refreshable3) null);
    }

    public ContextualRequest(Context context, int method, String url, ResponseListener listener, Refreshable3 parser) {
        super(method, url, listener);
        this.context = context;
        this.listener = listener;
        this.parser = parser;
        this.setShouldCache(false);
        this.setRetryPolicy(new bfi(10000, 1.0F, 0));
    }

    @Override
    public final void deliverResponse(Object response) {
        this.listener.onResponse(response);
    }
}
