package ru.yandex.translate.core.history;

/**
 * The shown loaders return at once and load on DbDispatcher's worker.
 */
public interface LoadDbItems {
    /**
     * Load items from database to some list,
     * passing it into listener callback.
     * @param listener callback receiving the loaded items
     */
    void loadItems(OnResolveItemsListener listener);
}
