package ru.yandex.searchlib.search.engine;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

import ru.yandex.searchlib.SearchLibCommon;
import ru.yandex.searchlib.deeplinking.UrlDecorator;
import ru.yandex.searchlib.deeplinking.UrlDecoratorFactory;

/**
 * Builds the URIs that open a search or the home page of the search engine.
 */
public interface SearchEngine {
    Uri getSearchUri(Context context, String query, boolean byVoice, int method, UrlDecorator urlDecorator);

    /**
     * The same search URI for the running library's application; the additional parameters, if
     * any, are added to the URI last.
     */
    default Uri getSearchUri(String query, boolean byVoice, int method, Map<String, String> additionalParameters) {
        final UrlDecorator decorator = additionalParameters != null
                ? UrlDecoratorFactory.create(additionalParameters)
                : UrlDecorator.DEFAULT;
        return getSearchUri(SearchLibCommon.getInstance().application, query, byVoice, method, decorator);
    }

    Uri getHomepageUri(Context context);
}
