/*
 * Drives a settings screen by reading flags from SettingsModel and passing them to ISettingsView
 * setters, and by writing the view's toggles back through the model. initViews is the shared
 * refresh routine: onCreate runs it, and it runs again when the fast-translation service reports
 * itself enabled. startService hands this presenter to the model as the FastTrServiceListener, and
 * its onGranted and onDenied callbacks switch the feature on or off. Each toggle reads the view's
 * current state, negates it and passes both the old and new values to the model. The code fixes
 * which model flag feeds which view setter; for example, offline availability drives setDarkTheme.
 */
package ru.yandex.translate.presenters;

import android.content.Context;

import ru.yandex.translate.core.quicktr.copydrop.FastTrServiceProvider;
import ru.yandex.translate.models.SettingsModel;
import ru.yandex.translate.views.ISettingsView;

public class SettingsPresenter implements FastTrServiceProvider.FastTrServiceListener{

    private final ISettingsView view;
    private final SettingsModel model;

    public SettingsPresenter(ISettingsView view) {
        this.view = view;
        // The model keeps a reference to this presenter.
        this.model = new SettingsModel(this);
    }

    /**
     * Only unregisters the model's observer and reads no values.
     */
    public void loadSettings() {
        model.unregisterObserver();
    }

    public void saveSettings() {
        // The observer is registered again before two switches are refreshed from the model.
        model.registerObserver();
        updateOnlineSwitch();
        updateSaveSwitch();
    }

    public void refreshOnlineSwitch() {
        updateOnlineSwitch();
    }

    public void onCreate(Context context) {
        initViews(context);
    }

    private void initViews(Context context) {
        updateOnlineSwitch();
        updateOfflineSwitch();
        updateHistorySwitch();
        updateAutoDetectSwitch();
        // checkDictState can return early, so the notification switch is left as it was when no
        // activity resolves the intent or the feature has just been turned off.
        checkDictState(context);
        updateSaveSwitch();
        updateShowSwitch();
        // The share dialog is shown on every refresh, including the one that onServiceChanged
        // triggers.
        view.showShareDialog();
    }

    public void startService(Context context) {
        model.initFastTr(context, this);
    }

    public void onServiceChanged(Context context, boolean isServiceEnabled) {
        // A report that the service is disabled changes nothing. An enabled one shows the
        // languages, refreshes every switch and reports settings stats.
        if (isServiceEnabled) {
            view.showLanguages();
            initViews(context);
            model.reportSettingsStats();
        }
    }

    public void setOfflineDict() {
        model.bindFastTrFragment(view.getFragment());
    }

    private void resetDownloads() {
        model.stopFastTr();
    }

    private void updateOnlineSwitch() {
        boolean hasOffline = model.isOfflineAvailable();
        view.setDarkTheme(hasOffline);
    }

    private void updateOfflineSwitch() {
        boolean useOffline = model.isTrOfflineEnabled();
        view.setAutoDetect(useOffline);
    }

    private void updateHistorySwitch() {
        final boolean isSaveTr = model.isTrOnEnterEnabled();
        view.setSoundEnabled(isSaveTr);
    }

    private void updateAutoDetectSwitch() {
        boolean useAuto = model.isDetectLangEnabled();
        view.setHistoryEnabled(useAuto);
    }

    private void checkDictState(Context context) {
        boolean hasFeedback = model.canResolveIntent(context);
        // When the model's intent cannot be resolved, the view shows feedback and the prediction
        // flag is never read.
        if (!hasFeedback) {
            view.showFeedback();
            return;
        }

        boolean disabled = disableIfMissing(context);
        if (disabled) return;

        boolean showNotification = model.isShowPredictEnabled();
        view.setNotificationsEnabled(showNotification);
    }

    private boolean disableIfMissing(Context context) {
        // If prediction is on but fast translation is unsupported, the setting is cleared quietly
        // and the switch forced off. Returning true then stops the caller from reading the flag
        // again.
        if (model.isShowPredictEnabled() && !model.isFastTrSupported(context)) {
            model.setFastTrQuiet(false);
            view.setNotificationsEnabled(false);
            return true;
        }
        return false;
    }

    private void updateSaveSwitch() {
        boolean useRotate = model.isImageAutorotateEnabled();
        view.setVibrationEnabled(useRotate);
    }

    private void updateShowSwitch() {
        boolean useService = model.isFastTrEnabled();
        view.setAnalyticsEnabled(useService);
    }

    public void toggleHistory() {
        boolean soundEnabled = view.isSoundEnabled();
        // The new value is the negation of the view's switch, so with sound on the model gets
        // setDetectLang(true, false).
        boolean autoDetect = !soundEnabled;

        model.setDetectLang(soundEnabled, autoDetect);
        view.setAutoDetect(autoDetect);
    }

    public void toggleSaveHistory() {
        boolean historyEnabled = view.isHistoryEnabled();
        boolean showPredict = !historyEnabled;

        // The old and new values go to the model; the result is shown on the sound switch.
        model.setShowPredict(historyEnabled, showPredict);

        view.setSoundEnabled(showPredict);
    }

    public void toggleAutoPlay() {
        boolean notificationsEnabled = view.isNotificationsEnabled();
        boolean trOnEnter = !notificationsEnabled;

        model.setTrOnEnter(notificationsEnabled, trOnEnter);

        view.setHistoryEnabled(trOnEnter);
    }

    public void toggleDictionary() {
        boolean analyticsEnabled = view.isAnalyticsEnabled();
        boolean autoRotate = !analyticsEnabled;

        model.setImageAutorotate(analyticsEnabled, autoRotate);

        view.setAnalyticsEnabled(autoRotate);
    }

    public void onPrimaryClick() {
        // Branch order matters: the dark-theme state disables the feature and stops downloads even
        // if offline is also enabled. The rate dialog appears only when neither holds.
        if (view.isDarkTheme()) {
            disableDictionary();
            resetDownloads();
        } else if (view.isOfflineEnabled()) {
            setOfflineDict();
        } else {
            view.showRateDialog();
        }
    }

    private void enableDictionary() {
        boolean history = model.isShowPredictEnabled();
        // The current prediction flag is passed as the old value, with true as the new one.
        model.setFastTr(history, true);
        view.setNotificationsEnabled(true);
        view.showPrivacyPolicy();
    }

    private void disableDictionary() {
        boolean isServiceEnabled = model.isShowPredictEnabled();
        model.setFastTr(isServiceEnabled, false);
        view.setNotificationsEnabled(false);
    }

    public void toggleOffline() {
        boolean isVibrationEnabled = view.isVibrationEnabled();

        boolean offlineEnabled = !isVibrationEnabled;
        // The model's return decides whether the switch flips. On refusal the about screen is
        // shown and the switch keeps its old value.
        boolean eligible = model.setTrOffline(isVibrationEnabled, offlineEnabled);
        if (!eligible) {
            view.showAbout();
            return;
        }
        view.setVibrationEnabled(offlineEnabled);
    }

    @Override
    public void onGranted() {
        // Enabling on grant also shows the privacy policy. Denial only disables the feature.
        enableDictionary();
    }

    @Override
    public void onDenied() {
        disableDictionary();
    }

    public boolean isLangEnabled(int module) {
        // module is passed to the model unchanged.
        return model.isFastTrRunning(module);
    }
}
