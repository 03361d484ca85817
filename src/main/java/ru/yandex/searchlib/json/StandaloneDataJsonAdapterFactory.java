/*
 * Declares the adapters for standalone data on top of DataJsonAdapterFactory: an informer data
 * adapter chosen by the provider passed in, and adapters for the informers response and the
 * suggest response.
 */
package ru.yandex.searchlib.json;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerProvider;
import ru.yandex.searchlib.informers.InformersDataResponse;
import ru.yandex.searchlib.search.suggest.SuggestResponse;

public interface StandaloneDataJsonAdapterFactory extends DataJsonAdapterFactory {
    JsonAdapter<InformerData> getInformerDataAdapter(InformerProvider informerProvider);
    JsonAdapter<InformersDataResponse> getInformersDataResponseAdapter();
    JsonAdapter<SuggestResponse> getSuggestResponseAdapter();

    /** Same as getInformerDataAdapter: the adapter of a side informer comes from its provider. */
    default JsonAdapter<InformerData> getSideInformerAdapter(InformerProvider informerProvider) {
        return getInformerDataAdapter(informerProvider);
    }
}
