/*
 * Parses a trend response stream with the JSON adapter. When the adapter yields null it
 * substitutes the shared empty response. It then removes blank queries from the list in place
 * before returning. JSON errors are rethrown as IncorrectResponseException, while IOException
 * passes through unchanged.
 */
package ru.yandex.searchlib.informers;

import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.json.JsonException;
import ru.yandex.searchlib.network.Parser;
import ru.yandex.searchlib.network.Response;

public class TrendResponseParser implements Parser {
    private final JsonAdapter<TrendResponse> adapter;

    public TrendResponseParser(JsonAdapter<TrendResponse> adapter) {
        this.adapter = adapter;
    }

    @NonNull
    public TrendResponse parseTrendResponse(@NonNull InputStream stream) throws IOException, IncorrectResponseException {
        try {
            TrendResponse response = adapter.fromJson(stream);
            // A null from the adapter is replaced so the method can keep its @NonNull contract.
            if (response == null) {
                response = TrendResponse.getEmpty();
            }

            // Exclude empty and null elements
            List<String> queries = response.getQueries();
            if (queries != null) {
                // Removal goes through the iterator, so the adapter's list must support remove;
                // whitespace-only entries such as "  " are dropped as well as nulls.
                for (Iterator<String> iterator = queries.iterator(); iterator.hasNext(); ) {
                    String query = iterator.next();
                    if (query == null || query.trim().length() == 0) {
                        iterator.remove();
                    }
                }
            }

            return response;
        } catch (JsonException e) {
            throw new IncorrectResponseException(e);
        }
    }

    /**
     * Untyped entry point required by the generic Parser contract; it delegates so both paths
     * share the same filtering.
     */
    @Override
    public Response parse(InputStream stream) throws IOException, IncorrectResponseException {
        return parseTrendResponse(stream);
    }
}
