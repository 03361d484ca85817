/*
 * Connects the offline package list screen to the shared OfflineInteractor and to app preferences.
 * Between register and unregister it observes the interactor and passes each package, install,
 * download and uninstall event straight to OfflinePkgListPresenter. User actions such as install,
 * uninstall, refresh and cancel go the other way as direct interactor calls. Logging goes through
 * LoggerHelper, and the offline hint flag and saved OCR language pairs live in AppPreferences.
 */
package ru.yandex.translate.models;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import ru.yandex.common.models.YaError;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.interactor.OfflineInteractor;
import ru.yandex.translate.core.interactor.OfflineInteractor$DownloadCompleteEvent;
import ru.yandex.translate.core.interactor.OfflineInteractor$InstallCompleteEvent;
import ru.yandex.translate.core.interactor.OfflineInteractor$InstallFailureEvent;
import ru.yandex.translate.core.interactor.OfflineInteractor$InstallProgressEvent;
import ru.yandex.translate.core.interactor.OfflineInteractor$PackagesEvent;
import ru.yandex.translate.core.interactor.OfflineInteractor$UninstallCompleteEvent;
import ru.yandex.translate.core.offline.domains.OfflinePkgExt;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.presenters.OfflinePkgListPresenter;
import ru.yandex.translate.storage.AppPreferences;

/**
 * Модель списка оффлайн пакетов
 */
public class OfflinePkgListModel implements Observer {

    private final OfflinePkgListPresenter presenter;
    private final OfflineInteractor interactor;
    private final AppPreferences preferences;

    public OfflinePkgListModel(OfflinePkgListPresenter presenter) {
        this.presenter = presenter;
        this.preferences = AppPreferences.getInstance();
        this.interactor = OfflineInteractor.getInstance();
    }

    /**
     * Must be paired with register, because the interactor is a shared instance and keeps this
     * model as an observer until then.
     */
    public void unregister() {
        interactor.deleteObserver(this);
    }

    public void register() {
        interactor.addObserver(this);
    }

    /**
     * Matches events by type whatever the sender is and ignores unknown events; every known event
     * is forwarded with only its package.
     */
    @Override
    public void update(Observable observable, Object event) {
        if (event instanceof OfflineInteractor$PackagesEvent) {
            onPackages((OfflineInteractor$PackagesEvent) event);
        } else if (event instanceof OfflineInteractor$InstallFailureEvent) {
            onInstallFailure((OfflineInteractor$InstallFailureEvent) event);
        } else if (event instanceof OfflineInteractor$InstallCompleteEvent) {
            onInstallComplete((OfflineInteractor$InstallCompleteEvent) event);
        } else if (event instanceof OfflineInteractor$InstallProgressEvent) {
            onInstallProgress((OfflineInteractor$InstallProgressEvent) event);
        } else if (event instanceof OfflineInteractor$DownloadCompleteEvent) {
            onDownloadComplete((OfflineInteractor$DownloadCompleteEvent) event);
        } else if (event instanceof OfflineInteractor$UninstallCompleteEvent) {
            onUninstallComplete((OfflineInteractor$UninstallCompleteEvent) event);
        }
    }

    public void cancelAll() {
        interactor.cancelAll();
    }

    public void installPackage(OfflinePkgExt pkgExt) {
        // Progress, completion or failure of the install reach the presenter only while the model
        // is registered.
        interactor.install(pkgExt);
    }

    /**
     * Обновляет список пакетов
     */
    public void refreshPackages() {
        // The resulting PackagesEvent reaches the presenter only while the model is registered.
        interactor.loadPackages();
    }

    /**
     * Удаляет оффлайн пакет
     */
    public void uninstallPackage(OfflinePkgExt pkgExt) {
        interactor.uninstall(pkgExt);
    }

    /**
     * Логирование. Открытие галереи OCR
     */
    public void logOpen() {
        LoggerHelper.logGalleryOpened();
    }

    /**
     * Логирование. Начало установки OCR пакета
     */
    public void logInstallStart(OfflinePkgExt ocrPackage) {
        LoggerHelper.logPackageInstalled(ocrPackage);
    }

    /**
     * Логирование. Начало загрузки OCR пакета
     */
    public void logDownloadStart(OfflinePkgExt ocrPackage) {
        LoggerHelper.logPackageDeleted(ocrPackage);
    }

    /**
     * Логирование. Нажатие на кнопку установки / обновления
     */
    public void logInstallClick(OfflinePkgExt ocrPackage) {
        // An installed package is logged as an update, any other as a download start.
        if (ocrPackage.isInstalled()) {
            LoggerHelper.logPackageUpdated(ocrPackage);
        } else {
            LoggerHelper.logPackageDownloadStart(ocrPackage);
        }
    }

    /**
     * Логирование. Нажатие на кнопку удаления / запуска
     */
    public void logDeleteClick(OfflinePkgExt ocrPackage) {
        if (ocrPackage.isInstalled()) {
            LoggerHelper.logPackageOpened(ocrPackage);
        } else {
            LoggerHelper.logPackageDownloadError(ocrPackage);
        }
    }

    /**
     * Отключает оффлайн подсказку
     */
    public void disableOfflineHint() {
        preferences.setShowOfflineHint(false);
    }

    /**
     * Сохраняет направление, для которого показывается ОСR
     *
     * @param langPair направление
     */
    public void saveLangPair(LangPair langPair) {
        preferences.addOcrLangPair(langPair);
    }

    /**
     * Проверяет, есть ли пакет, ожидающий установки
     */
    public boolean hasPendingInstall() {
        return interactor.hasPendingInstall();
    }

    /**
     * Проверяет статус ОСR пакета
     *
     * @return статус пакета
     */
    public YaError checkPackage(OfflinePkgExt pkgExt) {
        return interactor.checkPackage(pkgExt);
    }

    /**
     * @return сохраненные направления
     */
    public List<LangPair> getSavedLangPairs() {
        return preferences.getOcrLangPairs();
    }

    private void onPackages(OfflineInteractor$PackagesEvent event) {
        // The interactor's current state is read when the event is handled and shown together with
        // the list.
        presenter.showPackages(event.packages, interactor.getCurrentState());
    }

    private void onInstallFailure(OfflineInteractor$InstallFailureEvent event) {
        presenter.onInstallFailure(event.pkg);
    }

    private void onInstallComplete(OfflineInteractor$InstallCompleteEvent event) {
        presenter.onInstallComplete(event.pkg);
    }

    private void onInstallProgress(OfflineInteractor$InstallProgressEvent event) {
        presenter.onInstallProgress(event.pkg);
    }

    private void onDownloadComplete(OfflineInteractor$DownloadCompleteEvent event) {
        presenter.onDownloadComplete(event.pkg);
    }

    private void onUninstallComplete(OfflineInteractor$UninstallCompleteEvent event) {
        presenter.onUninstallComplete(event.pkg);
    }
}
