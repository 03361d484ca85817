/*
 * Builds HttpCall requests that all use the one OkHttpClient held by SharedHttpClient. The
 * constructor sets up that shared client from the context and settings when none exists yet, and
 * the lazy holder reads it on the first request.
 */
package unnamed;

import android.content.Context;

import okhttp3.OkHttpClient;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class HttpRequestFactory implements RepositoryHolder {
    public final ClientConfig settings;
    public final RtmReporter logger;
    public final Lazy httpClient;

    public HttpRequestFactory(Context context, ClientConfig settings, RtmReporter logger) {
        this.settings = settings;
        this.logger = logger;
        
        // Initialize lazy client builder
        kotlin.jvm.functions.Function0 builder = SharedHttpClient.INSTANCE::getSharedClient;
        // The client is fetched only when createRequest first reads the value, so the setup below
        // has already run by then.
        this.httpClient = LazyKt.lazy(builder);
        
        // Initialize the shared client configuration if it has not been set up yet
        SharedHttpClient instance = SharedHttpClient.INSTANCE;
        boolean initialized;
        // Reading sharedClient under the instance lock gives this check the same view as other
        // threads that lock the instance.
        synchronized (instance) {
            initialized = SharedHttpClient.sharedClient != null;
        }
        if (!initialized) {
            instance.initSharedClient(context, settings);
        }
    }

    @Override
    public HttpCall createRequest(String url) {
        // Retrieve the lazy-loaded OkHttpClient instance
        OkHttpClient client = (OkHttpClient) httpClient.getValue();
        
        // Each call gets a new SslErrorAnalyticsReporter bound to this factory.
        return new HttpCall(client, url, new SslErrorAnalyticsReporter(this));
    }
}
