/*
 * Declares an offline-package list view that receives lists of available and installed
 * OfflinePkgExt, errors, and progress and empty states. It also declares onRefresh and six
 * onPackage methods, each taking one package, for download, select, delete, cancel, open and
 * update. The same object therefore both renders the list and is called with actions on single
 * packages.
 */
package ru.yandex.translate.views;

import java.util.List;

import ru.yandex.common.models.IYaError;
import ru.yandex.translate.core.offline.domains.OfflinePkgExt;

public interface IOfflinePkgListView {
    /**
     * Both lists have the same type, so passing them in the wrong order still compiles; available
     * comes first and installed second.
     */
    void showPackages(List<OfflinePkgExt> available, List<OfflinePkgExt> installed);

    void showError(IYaError error);

    void onRefresh();

    void showPackage(OfflinePkgExt offlineLangData);

    void onPackageDownload(OfflinePkgExt offlineLangData);

    void onPackageSelect(OfflinePkgExt offlineLangData);

    void showEmpty();

    void showProgress();

    void onPackageDelete(OfflinePkgExt offlineLangData);

    void hideProgress();

    void onPackageCancel(OfflinePkgExt offlineLangData);

    void hideEmpty();

    void onPackageOpen(OfflinePkgExt offlineLangData);

    void onPackageUpdate(OfflinePkgExt offlineLangData);
}
