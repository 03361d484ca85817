package ru.yandex.translate.presenters;

/**
 * Callbacks from CollectionCreatePresenter to the create-collection dialog. None fire after
 * destroy().
 */
public interface CollectionCreatePresenter$ICollectionCreatePresenterListener {
    void onSavingChanged(boolean enabled);

    void onError(String validName);
}
