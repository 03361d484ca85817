/*
 * Appends utm_campaign=searchlib and a utm_content set to the given content to a URL, plus
 * utm_term when the content is sl_widget_weather. When the URL path contains turbo, these
 * parameters go instead into the URL held in its text parameter, and the outer URL keeps its other
 * parameters. highlighted is always false here, so utm_term is always hl_off.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class WeatherUrlDecorator extends UrlParamsDecorator {
    public final Context context;
    public final String content;
    public final boolean highlighted;

    public WeatherUrlDecorator(Context context, String content) {
        this.context = context;
        this.content = content;
        highlighted = false;
    }

    @Override
    public final Uri decorate(Uri uri) {
        if (uri != null) {
            String path = uri.getPath();
            boolean turbo = path != null && path.contains("turbo");
            if (turbo) {
                String text = uri.getQueryParameter("text");
                // A turbo URL without text is returned unchanged.
                if (text == null) {
                    return uri;
                }
                Uri innerUri = Uri.parse(text);
                innerUri = super.decorate(innerUri);
                Map<String, String> params = new HashMap<>(1);
                params.put("text", innerUri.toString());
                if (!params.isEmpty()) {
                    final Uri.Builder uriBuilder = uri.buildUpon().clearQuery();
                    for (String key : uri.getQueryParameterNames()) {
                        if (!params.containsKey(key)) {
                            for (String anotherValue : uri.getQueryParameters(key)) {
                                uriBuilder.appendQueryParameter(key, anotherValue);
                            }
                        }
                    }
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
                    }
                    uri = uriBuilder.build();
                }

                return uri;
            }
        }
        return super.decorate(uri);
    }

    @Override
    public final Map<String, String> getParams() {
        // HashMap order is unspecified, so the utm parameters may be appended in any order.
        Map<String, String> params = new HashMap<>(3);

        params.put("utm_campaign", "searchlib");
        params.put("utm_content", content);
        if ("sl_widget_weather".equals(content)) {
            params.put("utm_term", highlighted ? "hl_on" : "hl_off");
        }

        return params;
    }
}
