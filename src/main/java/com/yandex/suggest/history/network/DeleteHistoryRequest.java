package com.yandex.suggest.history.network;

import com.yandex.suggest.CommonSuggestRequestParameters;
import com.yandex.suggest.SuggestSdk;
import com.yandex.suggest.NoResponseRequest;
import com.yandex.suggest.model.IntentSuggest;

/**
 * Asks the server to delete one suggest from the user's history. The answer carries nothing.
 */
public class DeleteHistoryRequest {

    private DeleteHistoryRequest() {
    }

    public static class RequestBuilder extends NoResponseRequest.RequestBuilder {

        // GUESS: the deleted text goes as the "text" parameter of the delete address.
        public RequestBuilder(CommonSuggestRequestParameters parameters, IntentSuggest suggest) {
            // NoResponseRequest builders send the base URI as is, so the text goes into it here.
            super(parameters, SuggestSdk.deleteTextUri.buildUpon()
                    .appendQueryParameter("text", suggest.text)
                    .build());
        }
    }
}
