package ru.yandex.searchlib.search.engine;

import android.content.Context;
import android.net.Uri;

import ru.yandex.searchlib.deeplinking.UrlDecorator;

/**
 * Builds the URIs that open a search or the home page of the search engine.
 */
public interface SearchEngine {
    Uri getSearchUri(Context context, String query, boolean byVoice, int method, UrlDecorator urlDecorator);

    Uri getHomepageUri(Context context);
}
