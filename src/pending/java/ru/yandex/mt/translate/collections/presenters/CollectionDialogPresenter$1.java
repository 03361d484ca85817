/*
 * Releases a dialog presenter's model and view when its lifecycle owner is destroyed, so neither
 * is held past that point.
 */
package ru.yandex.mt.translate.collections.presenters;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import models.CollectionDialogModel;

class CollectionDialogPresenter$1 implements DefaultLifecycleObserver {

    public final CollectionDialogPresenter presenter;

    public CollectionDialogPresenter$1(CollectionDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        CollectionDialogPresenter current = this.presenter;
        CollectionDialogModel model = current.model;
        model.listener = null;
        // The observer is removed before observable is nulled; with the two lines swapped this
        // call would throw.
        model.observable.deleteObserver(model);
        model.observable = null;
        current.model = null;
        current.view = null;
    }
}
