package com.yandex.suggest.history.network;

import android.net.Uri;

import com.yandex.searchlib.network2.Request;
import com.yandex.suggest.BaseSuggestRequest;
import com.yandex.suggest.CommonSuggestRequestParameters;
import com.yandex.suggest.SuggestSdk;

import java.util.Map;

/**
 * Asks the server for the user's history: at most limit entries, those changed since sinceTime
 * unless fullSync asks for all of it.
 */
public class ImportHistoryRequest extends BaseSuggestRequest<ImportHistoryResponse> {

    public ImportHistoryRequest(Uri uri, Map<String, String> headers, int limit) {
        super(uri, headers, ImportHistoryResponse.factory(limit));
    }

    /**
     * An answer without a body imports nothing.
     */
    @Override
    public final ImportHistoryResponse createDefaultResponse() {
        return new ImportHistoryResponse(200, null);
    }

    public static class RequestBuilder extends BaseSuggestRequest.BaseRequestBuilder<ImportHistoryResponse> {
        public final int limit;
        /**
         * Unix time of the last import, -1 for none.
         */
        public long sinceTime = -1L;
        public boolean fullSync;

        public RequestBuilder(CommonSuggestRequestParameters parameters, int limit) {
            super(parameters);
            this.limit = limit;
        }

        @Override
        public final Uri getBaseUri() {
            return SuggestSdk.importHistoryUri;
        }

        // GUESS: the parameter names.
        @Override
        public final void appendQueryParams(Uri.Builder uriBuilder) {
            super.appendQueryParams(uriBuilder);
            uriBuilder.appendQueryParameter("limit", String.valueOf(limit));
            if (fullSync) {
                uriBuilder.appendQueryParameter("full_sync", "1");
            } else if (sinceTime >= 0) {
                uriBuilder.appendQueryParameter("since", String.valueOf(sinceTime));
            }
        }

        @Override
        public final Request<ImportHistoryResponse> createRequest(Uri uri, Map<String, String> headers) {
            return new ImportHistoryRequest(uri, headers, limit);
        }
    }
}
