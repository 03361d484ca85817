package com.yandex.suggest.history.network;

import com.yandex.suggest.CommonSuggestRequestParameters;
import com.yandex.suggest.SuggestSdk;
import com.yandex.suggest.NoResponseRequest;

/**
 * Asks the server to erase the user's whole history up to the given unix time. The answer carries
 * nothing.
 */
public class DeleteAllHistoryRequest {

    private DeleteAllHistoryRequest() {
    }

    public static class RequestBuilder extends NoResponseRequest.RequestBuilder {

        public RequestBuilder(CommonSuggestRequestParameters parameters, long deleteAllTime) {
            // NoResponseRequest builders send the base URI as is, so the time goes into it here.
            super(parameters, SuggestSdk.clearHistoryUri.buildUpon()
                    .appendQueryParameter("timestamp", String.valueOf(deleteAllTime))
                    .build());
        }
    }
}
