/*
 * OkHttp interceptor that adds an Authorization header of the form "OAuth " plus the token to each
 * request. The token is fixed at construction, so a new interceptor is needed when it changes.
 */
package ru.yandex.translate.api.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

class OauthTokenInterceptor implements Interceptor {
    private final String token;

    OauthTokenInterceptor(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request().newBuilder()
                .addHeader("Authorization", "OAuth " + token)
                .build();
        return chain.proceed(request);
    }
}
