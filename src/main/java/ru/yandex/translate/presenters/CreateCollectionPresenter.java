package ru.yandex.translate.presenters;

/**
 * The create-collection item's presenter: its state says whether a collection can be created now,
 * and its screen opens the creation or tells that it is unavailable.
 */
public interface CreateCollectionPresenter {
    State getState();

    ScreenView getView();

    interface State {
        boolean getCanCreate();
    }

    interface ScreenView {
        void openCreateCollection();

        void showCreateCollectionUnavailable();
    }
}
