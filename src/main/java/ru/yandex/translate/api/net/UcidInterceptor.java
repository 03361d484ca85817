/*
 * Application interceptor that adds the ucid given at construction as a query parameter to every
 * request URL; it leaves the URL unchanged when the ucid is blank.
 */
package ru.yandex.translate.api.net;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.yandex.mt.android.utils.StringUtils;

class UcidInterceptor implements Interceptor {

    private final String ucid;

    UcidInterceptor(String ucid) {
        this.ucid = ucid;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Request originalRequest = chain.request();
        HttpUrl origUrl = originalRequest.url();
        HttpUrl.Builder urlBuilder = origUrl.newBuilder();

        if (!StringUtils.isBlank(ucid)) {
            // The parameter is appended, not replaced, so a URL that already has a ucid gets a
            // second one; for example ?lang=en becomes ?lang=en&ucid=value, with the value encoded
            // by HttpUrl.
            urlBuilder.addQueryParameter("ucid", ucid);
        }

        HttpUrl url = urlBuilder.build();
        Request.Builder builder = originalRequest
                .newBuilder()
                .url(url);

        Request newRequest = builder.build();

        return chain.proceed(newRequest);
    }
}
