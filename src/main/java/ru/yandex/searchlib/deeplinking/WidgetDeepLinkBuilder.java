package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class WidgetDeepLinkBuilder extends BaseDeepLinkBuilder implements ParametrizedDeepLinkBuilder {
    public final Uri.Builder builder;

    public WidgetDeepLinkBuilder(Uri.Builder builder) {
        this.builder = builder;
    }

    public static Uri.Builder createBaseBuilder() {
        return new Uri.Builder()
                .scheme("searchlib")
                .authority("widget");
    }

    public static WidgetDeepLinkBuilder create(String path, int widgetId) {
        Uri.Builder uriBuilder = createBaseBuilder()
                .path("informer")
                .appendEncodedPath(path)
                .appendQueryParameter("widgetId", String.valueOf(widgetId));

        return new WidgetDeepLinkBuilder(uriBuilder);
    }

    @Override
    public final Intent createIntent(Context context) {
        // Each call builds a new URI from the builder, and the builder stays open for more
        // parameters.
        return getLaunchActivityIntent(context)
                .setData(builder.build());
    }

    @Override
    public final ParametrizedDeepLinkBuilder appendParam(String name, String value) {
        builder.appendQueryParameter(name, value);
        return this;
    }

    /**
     * The intent that opens this deep link; the same as createIntent.
     */
    public final Intent buildIntent(Context context) {
        return createIntent(context);
    }
}
