package ru.yandex.searchlib.search.suggest;

import android.net.Uri;

/**
 * The server that suggests completions: gives the request URI for a query.
 */
public interface SuggestSource {

    Uri getSuggestUri(String query);
}
