package ru.yandex.translate.ui.controllers.collections;

import java.util.Collection;

/** The collections list's create-collection item; its listeners are told of each click. */
public interface CreateCollectionItemView {
    Collection<Listener> getListeners();

    interface Listener {
        void onCreateCollectionClick();
    }
}
