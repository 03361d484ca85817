/*
 * Supplies SearchEngine instances, building a new YandexSearchEngine from the four given
 * dependencies on each create call.
 */
package ru.yandex.searchlib.search.engine;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.route.LocationProvider;

public class YandexSearchEngineFactory implements SearchEngineFactory {
    @Override
    public final SearchEngine create(IdsProvider idsProvider,
                                LocationProvider locationProvider,
                                ClidManager clidManager,
                                NotificationPreferences notificationPreferences) {
        // Each call returns a new engine, which builds its own ids decorator.
        return new YandexSearchEngine(idsProvider, locationProvider, clidManager, notificationPreferences);
    }
}
