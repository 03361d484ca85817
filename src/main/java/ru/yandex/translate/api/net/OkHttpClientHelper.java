/*
 * Provides one lazily built, process-wide OkHttpClient with 10-second timeouts and four
 * interceptors; providers build their Retrofit instances on it, and getClient(token) derives an
 * OAuth-signing variant from it. The holder class delays construction until the first getInstance
 * call, and the JVM's class initialisation makes that construction happen once.
 */
package ru.yandex.translate.api.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import ru.yandex.translate.core.TranslateApp;
import unnamed.Metrica;
import ru.yandex.translate.utils.NetworkUtils;

public class OkHttpClientHelper {

    private OkHttpClient client;

    OkHttpClientHelper() {
        this.client = createClient();
    }

    public static OkHttpClientHelper getInstance() {
        return OkHttpClientHelperHolder.INSTANCE;
    }

    private OkHttpClient createClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        // With OkHttp's own reconnect turned off, a failed connection surfaces as an IOException,
        // which RestApiCall counts as one of its attempts.
        builder.retryOnConnectionFailure(false);

        // Network interceptors run for every network request, including redirects and each
        // RetryInterceptor retry; UserAgent is added first so the logger sees the replaced header.
        builder.networkInterceptors().add(new UserAgentInterceptor(NetworkUtils.USER_AGENT));
        builder.networkInterceptors().add(new LoggerInterceptor());
        // The ucid is read once, when the singleton is built; a blank value at that moment means
        // no ucid parameter for the client's whole life.
        String ucid = Metrica.analytics.ucidProvider.getUcid();
        // Application interceptors run in the order added: the ucid parameter is added once,
        // before RetryInterceptor, so every retry resends the same URL.
        builder.interceptors().add(new UcidInterceptor(ucid));
        builder.interceptors().add(new RetryInterceptor());

        return builder.build();
    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * A client like the shared one that also signs every request with the OAuth token. It shares
     * the shared client's pools; a new one is built on each call.
     */
    public OkHttpClient getClient(String token) {
        // The OAuth interceptor is appended after RetryInterceptor, so each retry passes through
        // it again.
        return client.newBuilder()
                .addInterceptor(new OauthTokenInterceptor(token))
                .build();
    }

    static class OkHttpClientHelperHolder {
        static final OkHttpClientHelper INSTANCE = new OkHttpClientHelper();
    }

}
