/*
 * Reports offline translation status using OfflinePackageCache and the native OfflineData layer.
 * The provider observes the cache from construction and passes each CacheUpdateEvent on to every
 * listener's onOfflineUpdated. destroy removes all listeners and stops observing the cache.
 * Availability is asked of the native layer, while version, readiness and component questions go
 * to the cache.
 */
package ru.yandex.translate.core.translate;

import java.util.Observable;
import java.util.Observer;

import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.models.YaError;
import ru.yandex.mt.collections.Lists;
import ru.yandex.mt.core.BaseListenerHost;
import ru.yandex.mt.translate.common.listeners.TranslateOfflineListener;
import ru.yandex.common.models.LangPair;
import ru.yandex.mt.translate.common.providers.TranslateOfflineProvider;
import ru.yandex.translate.core.offline.OfflinePackageCache;
import ru.yandex.translate.core.offline.jni.OfflineData;

public class TranslateOfflineProviderImpl
    extends BaseListenerHost<TranslateOfflineListener>
    implements Observer, TranslateOfflineProvider {

    private final OfflinePackageCache offlineCache;

    public TranslateOfflineProviderImpl(OfflinePackageCache offline) {
        // The observer is added before the field is set; an update arriving in between only
        // touches the listeners, never offlineCache.
        offline.addObserver(this);
        offlineCache = offline;
    }

    @Override
    public boolean isAvailable(LangPair langs) {
        return OfflineData.isInitialized(langs);
    }

    @Override
    public int getLanguageVersion(LangPair langs) {
        // Maps cache errors to version codes: not available gives 2, not installed gives 3,
        // deprecated gives 1, and anything else gives 0.
        YaError legacyState = offlineCache.getError(langs);
        switch (legacyState) {
            case NO_OFFLINE_PKG_AVAILABLE:
                return 2;
            case NO_OFFLINE_PKG_INSTALLED:
                return 3;
            case NO_OFFLINE_PKG_DEPRECATED:
                return 1;
        }
        return 0;
    }

    @Override
    public void destroy() {
        removeAllListeners();
        offlineCache.deleteObserver(this);
    }

    @Override
    public boolean isOfflineReady() {
        // Ready as soon as the cache holds any package, for any language pair.
        return offlineCache.getPackageCount() > 0;
    }

    @Override
    public void refresh() {
        offlineCache.refresh();
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (arg instanceof OfflinePackageCache.CacheUpdateEvent) {
            Lists.forEach(getListeners(), TranslateOfflineListener::onOfflineUpdated);
        }
    }

    @Override
    public boolean isAvailableVersion(LangPair langPair, int version) {
        // The version number is turned into a component type, which is then checked for this pair.
        return offlineCache.hasComponent(langPair, OfflineComponentTypeEnum.fromValue(version));
    }

    /** The interface's name for refresh. */
    @Override
    public void update2() {
        refresh();
    }
}
