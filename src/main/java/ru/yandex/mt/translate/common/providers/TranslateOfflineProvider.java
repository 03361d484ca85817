package ru.yandex.mt.translate.common.providers;

import ru.yandex.mt.core.Destroyable;
import ru.yandex.mt.core.ListenerHost;
import ru.yandex.mt.translate.common.listeners.TranslateOfflineListener;
import ru.yandex.common.models.LangPair;

/**
 * Holders must call destroy when done, since this is also Destroyable and hosts
 * TranslateOfflineListener instances.
 */
public interface TranslateOfflineProvider
        extends Destroyable, ListenerHost<TranslateOfflineListener> {

    void update2();

    boolean isOfflineReady();
    boolean isAvailableVersion(LangPair dir, int version);
    boolean isAvailable(LangPair dir);

    int getLanguageVersion(LangPair dir);

    /** Another name for update2: has the offline state read again. */
    default void refresh() {
        update2();
    }
}
