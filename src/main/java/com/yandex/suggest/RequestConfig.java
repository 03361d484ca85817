package com.yandex.suggest;

import android.net.Uri;

import com.yandex.searchlib.json.JsonAdapterFactory;
import com.yandex.suggest.experiments.ExperimentProvider;
import com.yandex.suggest.json.YandexJsonReaderSuggestResponseAdapterFactory;

/**
 * Where suggest requests go and how their responses are read, for one request's parameters.
 */
public class RequestConfig {

    // GUESS: the suggest server's address is not in the tree; a placeholder host stands in, as for
    // the other outside servers.
    public static final Uri SUGGEST_BASE_URI = Uri.parse("https://suggest.example/suggest-ya.cgi");

    public final Uri baseUri;
    public final ExperimentProvider experimentProvider;
    public final JsonAdapterFactory<SuggestResponse> adapterFactory;

    /**
     * Takes the provider's experiments; a null provider runs with no experiments.
     */
    public RequestConfig(final SuggestProviderInternal.Parameters providerParameters) {
        this.baseUri = SUGGEST_BASE_URI;
        this.experimentProvider = providerParameters != null
                ? providerParameters.experimentProvider : ExperimentProvider.DEFAULT;
        this.adapterFactory = new YandexJsonReaderSuggestResponseAdapterFactory();
    }
}
