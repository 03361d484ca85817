package ru.yandex.translate.ui.controllers.collections;

import java.util.Collection;

/**
 * Whether the collections screen shows its toolbar or its header; the listeners are told which one
 * to show.
 */
public interface ToolbarVisibilityStore {
    Collection<Listener> getListeners();

    interface Listener {
        void showToolbar();

        void showHeader();
    }
}
