package com.yandex.suggest.history.network;

import com.yandex.searchlib.json.JsonAdapter;
import com.yandex.searchlib.json.JsonAdapterFactory;
import com.yandex.searchlib.json.JsonException;
import com.yandex.suggest.AbstractSuggestResponse;
import com.yandex.suggest.helpers.TimeHelper;
import com.yandex.suggest.history.model.UserHistoryBundle;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The user's history as the server keeps it. bundle is null when the server sent none.
 */
public class ImportHistoryResponse extends AbstractSuggestResponse {

    public final int statusCode;
    public final UserHistoryBundle bundle;

    public ImportHistoryResponse(int statusCode, UserHistoryBundle bundle) {
        this.statusCode = statusCode;
        this.bundle = bundle;
    }

    /**
     * Reads the server's history into a bundle of at most maxSize entries, imported now.
     */
    // GUESS: the body is {"history": [{"time": t, "text": q}, ...]}; the executor passes only 2xx
    // answers to the parser, so a parsed answer counts as status 200.
    static JsonAdapterFactory<ImportHistoryResponse> factory(final int maxSize) {
        return new JsonAdapterFactory<ImportHistoryResponse>() {
            @Override
            public JsonAdapter<ImportHistoryResponse> get() {
                return new JsonAdapter<ImportHistoryResponse>() {
                    @Override
                    public ImportHistoryResponse fromJson(InputStream inputStream) throws IOException, JsonException {
                        final String json = IOUtils.toString(inputStream, StandardCharsets.UTF_8);
                        if (json.trim().isEmpty()) {
                            return null;
                        }
                        try {
                            final JSONArray history = new JSONObject(json).optJSONArray("history");
                            UserHistoryBundle bundle = null;
                            if (history != null) {
                                bundle = new UserHistoryBundle(maxSize);
                                for (int i = 0; i < history.length(); i++) {
                                    final JSONObject item = history.getJSONObject(i);
                                    bundle.add(item.getString("text"), item.getLong("time"));
                                }
                                bundle.lastImportTime = TimeHelper.nowSeconds();
                            }
                            return new ImportHistoryResponse(200, bundle);
                        } catch (Exception e) {
                            throw new JsonException(e);
                        }
                    }
                };
            }
        };
    }
}
