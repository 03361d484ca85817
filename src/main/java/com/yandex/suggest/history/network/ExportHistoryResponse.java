/*
 * Parses the server's reply to an exported change set into the list of query texts it deleted.
 * FACTORY hands out one shared ADAPTER. That adapter reads the whole stream as UTF-8 and returns
 * null for a blank body. Otherwise it collects the strings of the "deleted" array and treats a
 * missing array as none. EMPTY is the answer with nothing deleted.
 */
package com.yandex.suggest.history.network;

import com.yandex.searchlib.json.JsonAdapter;
import com.yandex.searchlib.json.JsonAdapterFactory;
import com.yandex.searchlib.json.JsonException;
import com.yandex.suggest.AbstractSuggestResponse;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The server's answer to exported history changes: the queries it deleted from the user's history,
 * which are then dropped locally too.
 */
public class ExportHistoryResponse extends AbstractSuggestResponse {
    public static final ExportHistoryResponse EMPTY = new ExportHistoryResponse(Collections.<String>emptyList());

    /**
     * get() reads ADAPTER only when it is called, after class initialization, so referring to the
     * field declared below is well defined.
     */
    public static final JsonAdapterFactory<ExportHistoryResponse> FACTORY = new JsonAdapterFactory<ExportHistoryResponse>() {
        @Override
        public JsonAdapter<ExportHistoryResponse> get() {
            return ADAPTER;
        }
    };

    // GUESS: the body is {"deleted": ["query", ...]}; a body without it deletes nothing.
    private static final JsonAdapter<ExportHistoryResponse> ADAPTER = new JsonAdapter<ExportHistoryResponse>() {
        @Override
        public ExportHistoryResponse fromJson(InputStream inputStream) throws IOException, JsonException {
            final String json = IOUtils.toString(inputStream, StandardCharsets.UTF_8);
            // A whitespace-only body yields null instead of a parse error.
            if (json.trim().isEmpty()) {
                return null;
            }
            try {
                final JSONArray deleted = new JSONObject(json).optJSONArray("deleted");
                final List<String> deletedSuggests = new ArrayList<>();
                if (deleted != null) {
                    for (int i = 0; i < deleted.length(); i++) {
                        // The server's order is kept, so ["a","b"] gives deletedSuggests [a, b].
                        deletedSuggests.add(deleted.getString(i));
                    }
                }
                return new ExportHistoryResponse(deletedSuggests);
            } catch (Exception e) {
                throw new JsonException(e);
            }
        }
    };

    public final Collection<String> deletedSuggests;

    public ExportHistoryResponse(Collection<String> deletedSuggests) {
        this.deletedSuggests = deletedSuggests;
    }
}
