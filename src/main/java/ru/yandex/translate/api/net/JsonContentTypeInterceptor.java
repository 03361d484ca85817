/*
 * OkHttp interceptor that adds a JSON Content-Type header to each outgoing request. OkHttp
 * requests are immutable, so the request is copied through a builder before it proceeds.
 */
package ru.yandex.translate.api.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

class JsonContentTypeInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .build();
        return chain.proceed(request);
    }
}
