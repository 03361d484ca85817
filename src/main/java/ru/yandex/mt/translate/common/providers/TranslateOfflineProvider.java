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

    /**
     * The pair's offline status code under the name the OCR recognition model uses: 0 when there
     * is no error, 1 to 3 for the package states getLanguageVersion reports.
     */
    default int getLangPairStatus(LangPair dir) {
        return getLanguageVersion(dir);
    }

    /** isAvailable under the name the OCR recognition model uses. */
    default boolean isLangPairSupported(LangPair dir) {
        return isAvailable(dir);
    }

    /** isAvailableVersion under the name the OCR recognition model uses (component type first). */
    default boolean hasComponent(LangPair dir, int component) {
        return isAvailableVersion(dir, component);
    }

    /**
     * Called by the OCR recognition model after it removes its listener.
     * GUESS: the providers in the tree run no work of their own to stop, so this does nothing.
     */
    default void stop() {
    }
}
