/*
 * Reads app preferences for the main screen and republishes single settings as sticky
 * SettingsChangeEvents on the default EventBus, each under a fixed key with its current boolean
 * value. Between startObserving and stopObserving it watches the offline package cache and
 * forwards cache updates to the presenter's postOfflineState.
 */
package ru.yandex.translate.models;

import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;

import ru.yandex.translate.core.offline.OfflinePackageCache;
import ru.yandex.translate.core.offline.OfflinePackageCache.CacheUpdateEvent;
import ru.yandex.translate.events.SettingsChangeEvent;
import ru.yandex.translate.presenters.MainPresenter;
import ru.yandex.translate.storage.AppPreferences;

public class MainModel implements Observer {
    private final AppPreferences prefs;
    private final OfflinePackageCache cache;

    private final MainPresenter presenter;

    public MainModel(MainPresenter presenter) {
        this.presenter = presenter;

        prefs = AppPreferences.getInstance();
        cache = OfflinePackageCache.getInstance();
    }

    public void stopObserving() {
        cache.deleteObserver(this);
    }

    /**
     * Must be paired with stopObserving, otherwise the cache singleton keeps a reference to this
     * model and its presenter and keeps calling update.
     */
    public void startObserving() {
        cache.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        if (data instanceof OfflinePackageCache.CacheUpdateEvent) {
            presenter.postOfflineState();
        }
    }

    public boolean isOfflineAvailable() {
        // True when preferences hold language directions that need an update, or when the cache
        // has a pending update.
        return prefs.hasOfflineNeedUpdateLangDirs() || cache.hasPendingUpdate();
    }

    private void postSettingsChange(String key, boolean mode) {
        // A sticky post keeps the last event of each event class, so a subscriber that registers
        // later still receives it. Because every key shares one class, only the most recently
        // posted setting remains sticky.
        EventBus.getDefault().postSticky(new SettingsChangeEvent(key, mode));
    }

    public void postOfflineState() {
        postSettingsChange("offline_state", prefs.isOfflineMode());
    }

    public void postReturnToTranslate() {
        postSettingsChange("return_to_translate", prefs.isEnterToTranslate());
    }

    public void postShowSuggests() {
        postSettingsChange("show_suggests", prefs.isTranslateTips());
    }

    public void postDetectLang() {
        postSettingsChange("detect_lang", prefs.isDefineLang());
    }

    // GUESS: the event keys are those the settings screen posts for these three settings.
    public void postClipboardText() {
        postSettingsChange("clipboard_text", prefs.isClipboardText());
    }

    public void postShowDict() {
        postSettingsChange("show_dict", prefs.isShowDict());
    }

    public void postSyncTranslation() {
        postSettingsChange("sync_translation", prefs.isSyncTranslate());
    }
}
