/*
 * Runnable that removes a package together with a component through the model and drops the
 * package's task from the view's download service. Only after both steps does it post the opening
 * of the package to the UI thread.
 */
package ru.yandex.translate.presenters;

import ru.yandex.translate.core.offline.ICanRemoveCmpnt;
import ru.yandex.translate.core.offline.domains.OfflinePkgExt;

class OfflinePkgListPresenter$3 implements Runnable {

    final  OfflinePkgListPresenter presenter;
    final  OfflinePkgExt pkg;
    final  ICanRemoveCmpnt component;

    OfflinePkgListPresenter$3(OfflinePkgListPresenter aThis, OfflinePkgExt pkg, ICanRemoveCmpnt component) {
        presenter = aThis;
        this.pkg = pkg;
        this.component = component;
    }

    @Override
    public void run() {
        presenter.model.removePackageWithComponent(pkg, component);
        presenter.view.getDownloadService().removeTask(pkg);

        // The inner Runnable reads the package from this object, so the package it opens is the
        // one just removed with the component.
        presenter.view.runOnUi(new OfflinePkgListPresenter$3$1(this));
    }
}
