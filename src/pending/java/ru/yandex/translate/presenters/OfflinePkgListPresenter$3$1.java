/*
 * Runnable posted to the UI thread by OfflinePkgListPresenter$3 that opens that Runnable's package
 * in the view.
 */
package ru.yandex.translate.presenters;

class OfflinePkgListPresenter$3$1 implements Runnable {

    final OfflinePkgListPresenter$3 outer;

    OfflinePkgListPresenter$3$1(OfflinePkgListPresenter$3 aThis) {
        outer = aThis;
    }

    @Override
    public void run() {
        outer.presenter.view.openPackage(outer.pkg);
    }
}
