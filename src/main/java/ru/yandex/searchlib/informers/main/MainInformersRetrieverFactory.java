/*
 * Declares how an InformersRetriever for the main informers is built from the services it needs:
 * ids, location, region, informer configuration, a JSON cache, a network request executor factory
 * and a TimeMachine. The interface fixes only that every argument is supplied non-null and that a
 * non-null retriever comes back; how the parts are combined is left to implementations.
 */
package ru.yandex.searchlib.informers.main;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.informers.InformersConfig;
import ru.yandex.searchlib.informers.InformersRetriever;
import ru.yandex.searchlib.informers.TimeMachine;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.route.LocationProvider;

public interface MainInformersRetrieverFactory {

    @NonNull
    InformersRetriever createRetriever(@NonNull Context context,
                                       @NonNull IdsProvider idsProvider,
                                       @NonNull LocationProvider locationProvider,
                                       @NonNull RegionProvider regionProvider,
                                       @NonNull InformersConfig config,
                                       @NonNull JsonCache cache,
                                       @NonNull RequestExecutorFactory requestExecutorFactory,
                                       @NonNull TimeMachine timeMachine);

}
