/*
 * Base decorator that appends the map from getParams as query parameters. decorate returns its
 * input unchanged when the URI or the map is null, and otherwise builds a new Uri. decorateBuilder
 * appends to the given builder and returns that same builder.
 */
package ru.yandex.searchlib.deeplinking;

import android.net.Uri;

import java.util.Map;

import ru.yandex.searchlib.util.Uris;

public abstract class UrlParamsDecorator implements UrlDecorator {
    @Override
    public Uri decorate(Uri uri) {
        if (uri != null) {
            Map<String, String> params = getParams();
            if (params != null) {
                Uri.Builder builder = uri.buildUpon();
                Uris.appendQueryParameters(builder, params);
                uri = builder.build();
            }
        }
        return uri;
    }

    @Override
    public final Uri.Builder decorateBuilder(Uri.Builder builder) {
        Uris.appendQueryParameters(builder, getParams());
        return builder;
    }

    public abstract Map<String, String> getParams();
}
