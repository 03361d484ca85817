/*
 * Turns pending history additions and deletions into one JSON POST to the export address.
 * RequestBuilder holds the two time-keyed arrays, createRequest serializes them once into a UTF-8
 * body, and the request it returns hands back that body with the POST method and the JSON content
 * type. Both "add" and "delete" are always written, and an absent array becomes an empty list, so
 * the smallest body is {"add":[],"delete":[]}. When no parsed answer is available, the request
 * falls back to ExportHistoryResponse.EMPTY, which deletes nothing.
 */
package com.yandex.suggest.history.network;

import android.net.Uri;

import com.yandex.searchlib.network2.Request;
import com.yandex.suggest.BaseSuggestRequest;
import com.yandex.suggest.CommonSuggestRequestParameters;
import com.yandex.suggest.SuggestSdk;
import com.yandex.suggest.helpers.UnixtimeSparseArray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends the user's history changes to the server: the queries added and the queries deleted, each
 * with its unix time. POST with a JSON body.
 */
public class ExportHistoryChangesRequest extends BaseSuggestRequest<ExportHistoryResponse> {

    /**
     * The finished JSON bytes, fixed when the request is built; getBody returns this same array on
     * every call.
     */
    public final byte[] body;

    public ExportHistoryChangesRequest(Uri uri, Map<String, String> headers, byte[] body) {
        super(uri, headers, ExportHistoryResponse.FACTORY);
        this.body = body;
    }

    @Override
    public final String getMethod() {
        return "POST";
    }

    @Override
    public final byte[] getBody() {
        return body;
    }

    @Override
    public final String getContentType() {
        return "application/json";
    }

    @Override
    public final ExportHistoryResponse createDefaultResponse() {
        // A shared answer with no deleted queries, so falling back to it drops nothing locally.
        return ExportHistoryResponse.EMPTY;
    }

    public static class RequestBuilder extends BaseSuggestRequest.BaseRequestBuilder<ExportHistoryResponse> {
        public final UnixtimeSparseArray<String> queriesToAdd;
        public final UnixtimeSparseArray<String> queriesToDelete;

        /**
         * Either array may be null, which sends no change of that kind.
         */
        public RequestBuilder(CommonSuggestRequestParameters parameters,
                              UnixtimeSparseArray<String> queriesToAdd,
                              UnixtimeSparseArray<String> queriesToDelete) {
            super(parameters);
            this.queriesToAdd = queriesToAdd;
            this.queriesToDelete = queriesToDelete;
        }

        @Override
        public final Uri getBaseUri() {
            return SuggestSdk.exportHistoryUri;
        }

        @Override
        public final Request<ExportHistoryResponse> createRequest(Uri uri, Map<String, String> headers) {
            // The body is serialized here, so later changes to the builder's arrays do not reach a
            // request that already exists.
            return new ExportHistoryChangesRequest(uri, headers, buildBody());
        }

        // GUESS: the body is {"add": [{"time": t, "text": q}, ...], "delete": [...]}.
        private byte[] buildBody() {
            try {
                final JSONObject body = new JSONObject();
                body.put("add", toJson(queriesToAdd));
                body.put("delete", toJson(queriesToDelete));
                // Items in each list run in array order, oldest first, e.g.
                // {"add":[{"time":100,"text":"a"}],"delete":[]}.
                return body.toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                // The JSON calls declare a checked exception; it is rethrown unchecked so
                // buildBody needs no throws clause.
                throw new IllegalStateException(e);
            }
        }

        private static JSONArray toJson(UnixtimeSparseArray<String> queries) throws JSONException {
            final JSONArray array = new JSONArray();
            // A null array still yields an empty JSON array, so its key is present but empty.
            if (queries != null) {
                for (int i = 0; i < queries.size(); i++) {
                    final JSONObject item = new JSONObject();
                    item.put("time", queries.keyAt(i));
                    item.put("text", queries.valueAt(i));
                    array.put(item);
                }
            }
            return array;
        }
    }
}
