/*
 * Turns a JSON response stream into a SuggestResponse using the suggest adapter from the JSON
 * adapter factory, then prepares each suggestion against the query this parser was built with.
 */
package ru.yandex.searchlib.search.suggest;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import ru.yandex.searchlib.json.JsonException;
import ru.yandex.searchlib.json.StandaloneJsonAdapterFactory;
import ru.yandex.searchlib.network.Parser;

public class SuggestResponseParser implements Parser {

    private final StandaloneJsonAdapterFactory jsonFactory;
    private final String query;

    public SuggestResponseParser(
            StandaloneJsonAdapterFactory jsonFactory, String query) {
        this.jsonFactory = jsonFactory;
        this.query = query;
    }

    @Override
    public SuggestResponse parse(InputStream stream) throws IOException,
            IncorrectResponseException {
        SuggestResponse response;
        try {
            response = jsonFactory.getSuggestResponseAdapter().fromJson(stream);
            // A null adapter result becomes an empty response, so callers can use getItems without
            // a null check.
            if (response == null) {
                response = new SuggestResponse(
                        Collections.<InstantSuggest>emptyList());
            } else {
                for (InstantSuggest instantSuggest : response.getItems()) {
                    // Fills in each item's uri and completion in place; the completion is the text
                    // after the query's matched words, or the whole text when no suffix is found.
                    SuggestHelper.prepareSuggest(query, instantSuggest);
                }
            }
        } catch (JsonException e) {
            // JSON errors are rethrown as the parser's own exception type, which GetSuggestTask
            // logs as a parse error.
            throw new IncorrectResponseException(e);
        }

        return response;
    }

}
