/*
 * Links the settings screen to stored preferences, the offline package cache and the
 * fast-translation service. Each setter writes a preference and then logs the change with the
 * caller's origin flag. The only exceptions are setFastTrQuiet, which writes without logging, and
 * setTrOffline, which logs only after a successful write. As an Observer of the offline cache it
 * asks the presenter to refresh the online switch on cache updates, between registerObserver and
 * unregisterObserver. The fast-translation provider exists only after initFastTr. Until then the
 * provider calls do nothing or report false.
 */
package ru.yandex.translate.models;

import android.content.Context;
import android.support.v4.app.Fragment;

import java.util.Observable;
import java.util.Observer;

import ru.yandex.translate.core.models.SettingTypeEnum;
import ru.yandex.translate.core.offline.OfflinePackageCache;
import ru.yandex.translate.core.quicktr.copydrop.FastTrHelper;
import ru.yandex.translate.core.quicktr.copydrop.FastTrServiceProvider;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.presenters.SettingsPresenter;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.utils.IntentUtils;

public class SettingsModel implements Observer {

    private final AppPreferences prefs;
    private final SettingsPresenter presenter;
    private final OfflinePackageCache offlineCache;

    private FastTrServiceProvider fastTrProvider;

    public SettingsModel(SettingsPresenter presenter) {
        this.presenter = presenter;
        this.prefs = AppPreferences.getInstance();
        this.offlineCache = OfflinePackageCache.getInstance();
    }

    /**
     * Pairs with registerObserver; skipping it leaves the cache holding a reference to this model
     * and calling the presenter.
     */
    public void unregisterObserver() {
        offlineCache.deleteObserver(this);
    }

    public void registerObserver() {
        offlineCache.addObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only cache update events matter here; any other notification argument is ignored.
        if (arg instanceof OfflinePackageCache.CacheUpdateEvent) {
            presenter.refreshOnlineSwitch();
        }
    }

    public boolean isOfflineAvailable() {
        // True when preferences list language directions needing an update, or when the cache
        // reports a pending update.
        return prefs.hasOfflineNeedUpdateLangDirs() || offlineCache.hasPendingUpdate();
    }

    public boolean isImageAutorotateEnabled() {
        return prefs.isOfflineMode();
    }

    public boolean isFastTrEnabled() {
        return prefs.isAutorotateImage();
    }

    public boolean isShowPredictEnabled() {
        return prefs.isFastTr();
    }

    public boolean isDetectLangEnabled() {
        return prefs.isEnterToTranslate();
    }

    public boolean isTrOnEnterEnabled() {
        return prefs.isTranslateTips();
    }

    public boolean isTrOfflineEnabled() {
        return prefs.isDefineLang();
    }

    public void setDetectLang(boolean from, boolean enabled) {
        prefs.setDefineLang(enabled);
        LoggerHelper.logSettingChanged(SettingTypeEnum.DETECT_LANG, from, enabled);
    }

    public void setShowPredict(boolean from, boolean enabled) {
        prefs.setTranslateTips(enabled);
        LoggerHelper.logSettingChanged(SettingTypeEnum.SHOW_PREDICT, from, enabled);
    }

    public void setTrOnEnter(boolean from, boolean enabled) {
        prefs.setEnterToTranslate(enabled);
        LoggerHelper.logSettingChanged(SettingTypeEnum.TR_ENTER, from, enabled);
    }

    public void setImageAutorotate(boolean from, boolean enabled) {
        prefs.setAutorotateImage(enabled);
        LoggerHelper.logSettingChanged(SettingTypeEnum.IMAGE_AUTOROTATE, from, enabled);
    }

    public void setFastTrQuiet(boolean enabled) {
        prefs.setFastTr(enabled);
    }

    public void setFastTr(boolean from, boolean enabled) {
        prefs.setFastTr(enabled);
        LoggerHelper.logSettingChanged(SettingTypeEnum.FAST_TR, from, enabled);
    }

    /**
     * The write result decides both logging and the return value, so a rejected switch is neither
     * logged nor reported as applied.
     */
    public boolean setTrOffline(boolean from, boolean enabled) {
        boolean success = prefs.setOfflineMode(enabled);
        if (success)
            LoggerHelper.logSettingChanged(SettingTypeEnum.TR_OFFLINE, from, enabled);
        return success;
    }

    public void reportSettingsStats() {
        LoggerHelper.logSettingsOpened();
    }

    /**
     * Replaces any earlier provider; this must run before bind, stop or the permission check do
     * anything.
     */
    public void initFastTr(Context context, FastTrServiceProvider.FastTrServiceListener listener) {
        fastTrProvider = new FastTrServiceProvider(context, listener);
    }

    public void bindFastTrFragment(Fragment fragment) {
        if (fastTrProvider == null)
            return;

        fastTrProvider.startOrRequestPermission(fragment);
    }

    public void stopFastTr() {
        if (fastTrProvider == null)
            return;

        fastTrProvider.stop();
    }

    /**
     * Without a provider this returns false. Otherwise the provider handles the permission result
     * for the given request code and its answer is returned.
     */
    public boolean isFastTrRunning(int requestCode) {
        return fastTrProvider != null && fastTrProvider.onPermissionResult(requestCode);
    }

    public boolean isFastTrSupported(Context context) {
        return FastTrHelper.canShowFastTr(context);
    }

    public boolean canResolveIntent(Context context) {
        return IntentUtils.canDrawOverlays(context);
    }
}
