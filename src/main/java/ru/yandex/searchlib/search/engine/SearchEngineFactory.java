package ru.yandex.searchlib.search.engine;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.route.LocationProvider;

/**
 * Creates the search engine the library builds its search URIs with.
 */
public interface SearchEngineFactory {
    SearchEngine create(IdsProvider idsProvider,
                        LocationProvider locationProvider,
                        ClidManager clidManager,
                        NotificationPreferences notificationPreferences);
}
