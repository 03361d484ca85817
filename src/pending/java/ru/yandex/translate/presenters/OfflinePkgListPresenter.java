/*
 * Forwards user actions on offline packages to an OfflinePkgListModel and pushes package lists,
 * progress and errors to an IOfflinePkgListView. filterPackages splits incoming packages into an
 * active list (saved language pairs or already installed) and a pending list. Before that split,
 * it copies download state from currentExt onto the entry with the same pair. Downloads go through
 * processDownload, which stops on any check error. When confirmation is asked for and the model
 * has a pending install, it hands the package to the view instead of installing.
 */
package ru.yandex.translate.presenters;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.models.DownloadStatusEnum;
import ru.yandex.common.models.IYaError;
import ru.yandex.common.models.YaError;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.languages.LanguagesController;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.offline.domains.OfflinePkgExt;
import ru.yandex.translate.models.OfflinePkgListModel;
import ru.yandex.translate.views.IOfflinePkgListView;

public class OfflinePkgListPresenter {

    final IOfflinePkgListView view;
    private final OfflinePkgListModel model;
    private final LanguagesController languages;

    public OfflinePkgListPresenter(IOfflinePkgListView view) {
        this.view = view;
        this.model = new OfflinePkgListModel(this);
        // Shared language controller instance; copyStatus notifies it of every package's pair.
        this.languages = MainPrefLanguageController.getInstance();
    }

    public void loadPackages() {
        model.unregister();
    }

    public void reload() {
        model.register();
        model.logOpen();
        model.refreshPackages();
    }

    public void downloadPackage(OfflinePkgExt pkgExt) {
        model.cancelAll();
        model.refreshPackages();
        model.logInstallStart(pkgExt);
    }

    public void deletePackage(OfflinePkgExt pkgExt) {
        view.hideProgress();
        model.uninstallPackage(pkgExt);
        model.saveLangPair(pkgExt.getLangPair());
    }

    public void onDownloadFailed(OfflinePkgExt pkgExt) {
        showError(YaError.OFFLINE_DOWNLOAD_ERROR);
        model.refreshPackages();
    }

    public void cancelDownload(OfflinePkgExt pkgExt) {
        model.refreshPackages();
        model.saveLangPair(pkgExt.getLangPair());
    }

    public void onPackageClicked(OfflinePkgExt pkgExt) {
        // An INSTALLING package goes to onPackageUpdate; every other status opens it.
        if (pkgExt.getStatus() == DownloadStatusEnum.INSTALLING) {
            view.onPackageUpdate(pkgExt);
        } else {
            view.onPackageOpen(pkgExt);
        }
    }

    public void onPackageUpdated(OfflinePkgExt pkgExt) {
        view.onPackageCancel(pkgExt);
        model.logDeleteClick(pkgExt);
    }

    public void onPackageRemoved(OfflinePkgExt pkg) {
        view.onRefresh();
        model.refreshPackages();
        model.logDownloadStart(pkg);
    }

    public void resetView() {
        view.showEmpty();
        view.showProgress();
        view.onRefresh();
        view.hideEmpty();
    }

    public void showPackageDetails(OfflinePkgExt ext) {
        view.onPackageDownload(ext);
    }

    public void filterPackages(List<OfflinePkgExt> packages, OfflinePkgExt currentExt) {
        List<LangPair> langPairs = model.getSavedLangPairs();
        List<OfflinePkgExt> active = new ArrayList<>();
        List<OfflinePkgExt> pending = new ArrayList<>();

        for (OfflinePkgExt ext : packages) {
            // A package whose pair is among the model's saved pairs is forced to bundled,
            // auto-update and INSTALLED, whatever status it had or copied.
            boolean isBundled = langPairs.contains(ext.getLangPair());
            // Computed before copyStatus, so a copied status does not change which list the
            // package lands in; only the bundled rule can still move it to the active list.
            boolean isDangling = ext.getStatus() == DownloadStatusEnum.INSTALLED;

            copyStatus(ext, currentExt);

            if (isBundled) {
                ext.setBundled(true);
                ext.setAutoUpdate(true);
                ext.setStatus(DownloadStatusEnum.INSTALLED);
            }

            if (isBundled || isDangling) {
                active.add(ext);
            } else {
                pending.add(ext);
            }
        }

        // With no active package, the model's offline hint is turned off.
        if (active.isEmpty()) {
            model.disableOfflineHint();
        }

        view.showPackages(active, pending);
    }

    public void onDownloadClicked(OfflinePkgExt pkg) {
        // Direct path: no confirmation is asked.
        processDownload(pkg, false);
    }

    public void showPackageInfo(OfflinePkgExt ext) {
        view.showPackage(ext);
    }

    public void onPackageRetry(OfflinePkgExt ext) {
        // Retry path: asks the view for confirmation when model.hasPendingInstall() is true.
        downloadWithConfirm(ext);
    }

    private void downloadWithConfirm(OfflinePkgExt pkg) {
        processDownload(pkg, true);
    }

    private void processDownload(OfflinePkgExt pkg, boolean needsConfirm) {
        YaError result = model.checkPackage(pkg);

        // Any result other than SUCCESS is shown as an error, and nothing is installed.
        if (result != YaError.SUCCESS) {
            showError(result);
            return;
        }

        boolean hasLanguages = model.hasPendingInstall();

        if (needsConfirm && hasLanguages) {
            view.onPackageSelect(pkg);
            return;
        }

        // The view is told first, then the model installs and logs the click.
        view.onPackageDelete(pkg);
        model.installPackage(pkg);
        model.logInstallClick(pkg);
    }

    public void showError(IYaError error) {
        view.showError(error);
    }

    /**
     * The pair is reported to the language controller even when to is null or has another pair.
     * Only an exact pair match copies version, downloaded size, status and progress from to onto
     * from.
     */
    private void copyStatus(OfflinePkgExt from, OfflinePkgExt to) {
        LangPair langPair = from.getLangPair();
        languages.notifyPairChanged(langPair);

        if (to == null) {
            return;
        }

        if (!langPair.equals(to.getLangPair())) {
            return;
        }

        from.setVersion(to.getVersion());
        from.setDownloadedSize(to.getDownloadedSize());
        from.setStatus(to.getStatus());
        from.setProgress(to.getProgress());
    }

}
