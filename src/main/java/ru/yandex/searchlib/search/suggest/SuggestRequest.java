/*
 * Describes a GET request for the suggestions of one query. The URI comes from the given suggest
 * source, and each getParser call returns a new SuggestResponseParser holding the same query, so
 * completions are computed against the text that was sent.
 */
package ru.yandex.searchlib.search.suggest;

import android.net.Uri;

import ru.yandex.searchlib.json.StandaloneJsonAdapterFactory;
import ru.yandex.searchlib.network.Parser;
import ru.yandex.searchlib.network.Request;

public class SuggestRequest implements Request<SuggestResponse> {

    private final SuggestSource source;
    private final String query;
    private final StandaloneJsonAdapterFactory jsonFactory;

    public SuggestRequest(String query, SuggestSource source,
                          StandaloneJsonAdapterFactory jsonFactory) {
        this.query = query;
        this.source = source;
        this.jsonFactory = jsonFactory;
    }

    @Override
    public Uri getUri() {
        return source.getSuggestUri(query);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public Parser<SuggestResponse> getParser() {
        return new SuggestResponseParser( jsonFactory, query);
    }
}
