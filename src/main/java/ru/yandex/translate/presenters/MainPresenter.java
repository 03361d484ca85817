/*
 * Presenter for the main activity. Between start and stop it listens for app preference changes
 * and turns each known key into a model call that posts the new setting; unknown keys are ignored.
 * It also shows or hides progress according to whether offline mode is available, and passes new
 * intents and action-mode events to other components through the EventBus default instance. start
 * and stop must be called in pairs, because the listener stored in prefListener is the one that
 * stop unregisters.
 */
package ru.yandex.translate.presenters;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ActionMode;

import org.greenrobot.eventbus.EventBus;

import ru.yandex.translate.events.ActionModeFinishedEvent;
import ru.yandex.translate.events.ActionModeStartedEvent;
import ru.yandex.translate.events.NewIntentEvent;
import ru.yandex.translate.models.MainModel;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.views.IMainView;

public class MainPresenter {

    final IMainView view;

    private final MainModel model;

    /**
     * Kept in a field so that stop can unregister the exact instance start registered.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener prefListener;

    public MainPresenter(IMainView view) {
        this.view = view;
        this.model = new MainModel(this);
    }

    public void start() {
        registerPreferenceListener();
        // Reads the offline state once at start, because the listener only reacts to later
        // changes.
        updateOfflineMode();
    }

    public void stop() {
        unregisterPreferenceListener();
    }

    private void registerPreferenceListener() {
        prefListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                onPreferenceChanged(key);
            }
        };
        AppPreferences.getInstance().registerListener(prefListener);
    }

    private void updateOfflineMode() {
        boolean offlineMode = model.isOfflineAvailable();
        // Progress is visible exactly when the model reports offline use as available.
        this.view.setProgressVisible(offlineMode);
    }

    private void onPreferenceChanged(String key) {
        // Each case matches a preference key string exactly as written, including
        // "sycn_translate"; a key that matches no case has no effect.
        switch (key) {
            case "offline_need_update_lang_dirs":
                updateOfflineMode();
                break;
            case "is_clipboard_text":
                model.postClipboardText();
                break;
            case "enter_to_translate":
                model.postReturnToTranslate();
                break;
            case "show_dict":
                model.postShowDict();
                break;
            case "define_lang":
                model.postDetectLang();
                break;
            case "sycn_translate":
                model.postSyncTranslation();
                break;
            case "translate_tips":
                model.postShowSuggests();
                break;
            case "offline_mode":
                model.postOfflineState();
                break;
        }
    }

    private void unregisterPreferenceListener() {
        AppPreferences.getInstance().unregisterListener(prefListener);
    }

    public void resetTips() {
        // Stores false as the fragment type before opening the translate screen.
        AppPreferences.getInstance().setFragmentType(false);
        view.openTranslateScreen();
    }

    /**
     * GUESS: called by MainModel when the offline package cache changed; posts the offline state.
     */
    public void postOfflineState() {
        model.postOfflineState();
    }

    public void postNewIntent(Intent intent) {
        // Posted sticky, so a subscriber that registers after this call still receives the latest
        // intent.
        EventBus.getDefault().postSticky(new NewIntentEvent(intent));
    }

    public void onActionModeFinished() {
        // Action-mode events are posted without sticky, so only subscribers already registered
        // receive them.
        EventBus.getDefault().post(new ActionModeFinishedEvent());
    }

    public void onActionModeStarted(ActionMode mode) {
        EventBus.getDefault().post(new ActionModeStartedEvent(mode));
    }

}
