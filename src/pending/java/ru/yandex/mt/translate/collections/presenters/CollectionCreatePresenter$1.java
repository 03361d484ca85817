/*
 * Releases a create presenter's model and view when its lifecycle owner is destroyed, so neither
 * is held past that point.
 */
package ru.yandex.mt.translate.collections.presenters;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import models.CollectionCreateModel;

class CollectionCreatePresenter$1 implements DefaultLifecycleObserver {

    public final CollectionCreatePresenter presenter;

    public CollectionCreatePresenter$1(CollectionCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        CollectionCreatePresenter current = this.presenter;
        CollectionCreateModel model = current.model;
        model.listener = null;
        // The observer is removed before observable is nulled; with the two lines swapped this
        // call would throw.
        model.observable.deleteObserver(model);
        model.observable = null;
        current.model = null;
        current.view = null;
    }
}
