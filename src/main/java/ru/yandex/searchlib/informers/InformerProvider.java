/*
 * Plug-in contract for one informer type: it names the informer, says how long its data may be
 * cached, builds the retriever that fetches the data and the JSON adapter factory used to store
 * it.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.json.InformerDataJsonAdapterFactory;
import ru.yandex.searchlib.network.NetworkExecutorProvider;
import ru.yandex.searchlib.route.LocationProvider;

public interface InformerProvider<D extends InformerData> {
    String getName();

    long getCacheTime(Context context, D responseWrapper);

    /**
     * May return null; InformerDataUpdater then skips that informer.
     */
    InformerDataRetriever<D> createRetriever(
        IdsProvider idsProvider, LocationProvider locationProvider,
        NetworkExecutorProvider networkExecutorProvider);

    boolean isEnabled();

    InformerDataJsonAdapterFactory<D> createJsonAdapterFactory();

    /** Same as createJsonAdapterFactory: where the adapter of this informer's data comes from. */
    default InformerDataJsonAdapterFactory<D> getJsonAdapterProvider() {
        return createJsonAdapterFactory();
    }
}
