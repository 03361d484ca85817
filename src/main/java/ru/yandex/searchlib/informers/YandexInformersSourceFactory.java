/*
 * Factory that creates the informers source. It passes along the config held by the base factory
 * together with the startup, clid and location helpers supplied by the caller.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;
import android.support.annotation.NonNull;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.search.LocationUtils;
import ru.yandex.searchlib.startup.StartupHelper;

public class YandexInformersSourceFactory extends BaseInformersSourceFactory {
    public YandexInformersSourceFactory(InformersConfig config) {
        super(config);
    }

    /**
     * Each call builds a new source, so the fixed URI parameters, including display size, are
     * captured at the time of the call.
     */
    @Override
    public InformersSource create(final Context context,
                                  @NonNull final StartupHelper startupHelper, @NonNull final ClidManager clidManager,
                                  @NonNull final LocationUtils locationUtils) {
        return new YandexInformersSource(context, startupHelper, clidManager, locationUtils, informersConfig);
    }
}
