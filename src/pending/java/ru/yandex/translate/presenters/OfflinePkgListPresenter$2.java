/*
 * Runnable that removes the given package from the view and then refreshes the list, so the list
 * is redrawn after the removal.
 */
package ru.yandex.translate.presenters;

import ru.yandex.translate.core.offline.domains.OfflinePkgExt;

class OfflinePkgListPresenter$2 implements Runnable {

    final  OfflinePkgListPresenter presenter;
    final  OfflinePkgExt pkg;

    OfflinePkgListPresenter$2(OfflinePkgListPresenter aThis, OfflinePkgExt aPkg) {
        presenter = aThis;
        pkg = aPkg;
    }

    @Override
    public void run() {
        presenter.view.deletePackage(pkg);
        presenter.view.refreshList();
    }
}
