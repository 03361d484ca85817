package unnamed;

import android.webkit.ServiceWorkerClient;

import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

/**
 * Named only by SystemWebContentView, which nothing builds: the process-wide service worker
 * client it sets for the chat host, with its own OkHttp client, user agent, default headers, host,
 * package name and logger. No override is known.
 */
public final class AppServiceWorkerClient extends ServiceWorkerClient {
    public final OkHttpClient client;
    public final String userAgent;
    public final LinkedHashMap defaultHeaders;
    public final String host;
    public final String packageName;
    public final Logger3 logger;

    public AppServiceWorkerClient(OkHttpClient client, String userAgent, LinkedHashMap defaultHeaders, String host, String packageName, Logger3 logger) {
        this.client = client;
        this.userAgent = userAgent;
        this.defaultHeaders = defaultHeaders;
        this.host = host;
        this.packageName = packageName;
        this.logger = logger;
    }
}
