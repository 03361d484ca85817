/*
 * Runnable that has the presenter download the given offline package by calling doDownload; it
 * holds only the presenter and the package.
 */
package ru.yandex.translate.presenters;

import ru.yandex.translate.core.offline.domains.OfflinePkgExt;

class OfflinePkgListPresenter$1 implements Runnable {

    final  OfflinePkgListPresenter presenter;
    final  OfflinePkgExt pkg;

    OfflinePkgListPresenter$1(OfflinePkgListPresenter aThis, OfflinePkgExt aPkg) {
        presenter = aThis;
        pkg = aPkg;
    }

    @Override
    public void run() {
        presenter.doDownload(pkg);
    }
}
