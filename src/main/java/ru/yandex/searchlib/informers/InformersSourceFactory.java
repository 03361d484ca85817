/*
 * Builds the InformersSource that gives informer request URIs and the enabled informers, from the
 * startup helper, clid manager and location utilities.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;
import android.support.annotation.NonNull;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.search.LocationUtils;
import ru.yandex.searchlib.startup.StartupHelper;

/**
 * Creates the informers source the library requests informer data from.
 */
public interface InformersSourceFactory {
    /**
     * All three helpers are annotated non-null, while the context carries no annotation.
     */
    InformersSource create(Context context,
                           @NonNull StartupHelper startupHelper, @NonNull ClidManager clidManager,
                           @NonNull LocationUtils locationUtils);
}
