package com.yandex.suggest.helpers;

import android.net.Uri;

import java.util.Map;

/**
 * Keeps the referer in the "utm_referrer" URL parameter; suggests that bring no referer get the
 * client's service name (srv).
 */
// GUESS: the parameter name is the default RefererSuggestDecorator and SuggestUrlDecoratorImpl
// use, and the default referer is the srv string the configuration builder passes in.
public class SimpleRefererProvider implements RefererProvider {

    public final String defaultReferer;

    public SimpleRefererProvider(String defaultReferer) {
        this.defaultReferer = defaultReferer;
    }

    @Override
    public String extractReferer(Uri uri) {
        return uri != null && uri.isHierarchical() ? uri.getQueryParameter("utm_referrer") : null;
    }

    @Override
    public Uri applyReferer(Uri uri, Map<String, String> params, String referer) {
        if (referer == null || !uri.isHierarchical()) {
            return uri;
        }
        // Any referer already in the URL is replaced; the other parameters keep their order.
        final Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!"utm_referrer".equals(name)) {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        return builder.appendQueryParameter("utm_referrer", referer).build();
    }

    @Override
    public String getDefaultReferer() {
        return defaultReferer;
    }
}
