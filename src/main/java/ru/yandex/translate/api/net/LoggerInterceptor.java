/*
 * Network interceptor that logs the outgoing User-Agent header and the request line at info level,
 * then passes the request on unchanged.
 */
package ru.yandex.translate.api.net;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class LoggerInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The header is set here because OkHttpClientHelper adds UserAgentInterceptor to the
        // network chain ahead of this one.
        Log.i("HEADER", request.header("User-Agent"));
        // Write the request to your log.
        Log.i("REQUEST INFO", request.toString());
        return chain.proceed(request);
    }

}
