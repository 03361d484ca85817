/*
 * Runs the settings screen as a passive view. A click on a checkbox row is forwarded to the
 * presenter, which writes values back through the set...Checked methods and reads the current
 * state through the is...Checked methods. Changes to several translation options are posted on the
 * default EventBus as SettingChangedEvent name/flag pairs. The copy-drop controller is started or
 * stopped on request, and its start and stop callbacks are routed back to the presenter. Offline
 * actions show a connection dialog, show a toast, or send a flag to the download service.
 */
package ru.yandex.translate.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import ru.yandex.common.core.AppMessage;
import ru.yandex.translate.R;
import ru.yandex.translate.core.ActionCallback;
import ru.yandex.translate.core.copydrop.CopyDropController;
import ru.yandex.translate.core.copydrop.CopyDropListener;
import ru.yandex.translate.core.offline.downloader.DownloadService;
import ru.yandex.translate.ui.ConnectionType;
import ru.yandex.translate.ui.DialogListener;
import ru.yandex.translate.ui.HeaderAB;
import ru.yandex.translate.ui.InfoToast;
import ru.yandex.translate.ui.YaCheckbox;

import unnamed.Dialogs;
import unnamed.EventLog;
import unnamed.Navigator;
import unnamed.SettingChangedEvent;
import unnamed.SettingsPresenter;
import unnamed.SettingsView;
import unnamed.SnackbarHelper;
import unnamed.WindowUtils;

public class SettingsActivity extends BaseAppCompatActivity implements CopyDropListener, SettingsView {

    @BindView
    HeaderAB header;
    @BindView
    CoordinatorLayout activityRoot;
    @BindView
    TextView offlineUpdates;
    @BindView
    TextView aboutBtn;
    @BindView
    TextView feedbackBtn;
    @BindView
    RelativeLayout offlinePacksBtn;
    @BindView
    YaCheckbox yaCbOfflineMode;
    @BindView
    YaCheckbox yaCbOfflineViaMobile;
    @BindView
    YaCheckbox yaCbEnterToTranslate;
    @BindView
    YaCheckbox yaCbFastTr;

    @BindView
    YaCheckbox yaCbSyncTr;
    @BindView
    YaCheckbox yaCbDefineLang;
    @BindView
    YaCheckbox yaCbShowDict;
    @BindView
    YaCheckbox yaCbTypingTips;

    @BindView
    YaCheckbox yaCbClipboardTr;

    /**
     * Created when the activity object is built, before any view exists. The set/is methods below
     * dereference bound checkbox fields that stay null until ButterKnife.bind runs in setupViews,
     * so presenter calls that reach them must come after binding.
     */
    final SettingsPresenter settingsPresenter = new SettingsPresenter(this);

    /**
     * The activity is passed for both constructor arguments. The controller's start/stop callbacks
     * come back through onCopyDropStarted and onCopyDropStopped.
     */
    CopyDropController copyDropHelper = new CopyDropController(this, this);

    /**
     * Created lazily by showNoOfflinePackagesMessage on first use and reused after that.
     */
    InfoToast offlineController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        WindowUtils.fitSystemWindows(activityRoot);
    }

    /**
     * setContentView must run before ButterKnife.bind, and binding must run before any presenter
     * init call, because those calls can reach the bound checkbox fields.
     */
    void setupViews() {
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        header.setTitleText(getString(R.string.settings_title));

        int updatePacks = settingsPresenter.getOfflineUpdatesCount();
        // A positive count is shown as text, so 3 pending updates reads "3". Zero or a negative
        // count hides the badge entirely.
        if (updatePacks > 0) {
            offlineUpdates.setText(String.valueOf(updatePacks));
        } else {
            offlineUpdates.setVisibility(View.GONE);
        }

        settingsPresenter.initSyncTranslation();
        settingsPresenter.initDefineLanguage();
        settingsPresenter.initShowDictionary();
        settingsPresenter.initTypingTips();
        settingsPresenter.initEnterToTranslate();

        settingsPresenter.initClipboardTranslation(this);

        settingsPresenter.refreshOfflineSettings();
        settingsPresenter.initFastTranslation();
        settingsPresenter.initOfflineViaMobile();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also called from setupViews. Repeating it here re-reads the offline rows each time the
        // screen returns to the foreground, for example after coming back from the offline packs
        // screen opened by onClickDownloadOffline.
        settingsPresenter.refreshOfflineSettings();

        WindowUtils.updateStatusBar(getWindow());
        // Logged on every resume, so a return from a child screen counts as another showing.
        EventLog.logSettingsShown();
    }

    @Override
    public boolean isCopyDropPermitted() {
        // Also passed to the copy-drop dialog in showCopyDropDialog, so the dialog reflects the
        // current permission state.
        return CopyDropController.isPermitted(this);
    }

    @Override
    public void enableCopyDrop() {
        if (copyDropHelper != null) {
            copyDropHelper.start();
        }
    }

    @Override
    public void disableCopyDrop() {
        if (copyDropHelper != null) {
            copyDropHelper.stop();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is forwarded to the controller; the result code and data are not
        // used here.
        copyDropHelper.onActivityResult(requestCode);
    }

    @Override
    public void finish() {
        super.finish();
        // On API levels below 21 a custom slide replaces the default exit animation. It runs right
        // after super.finish() so it applies to this closing transition.
        if (Build.VERSION.SDK_INT < 21) {
            overridePendingTransition(R.anim.slide_in_back_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void onClipboardTranslationChanged(boolean on) {
        postSettingChanged("clipboard_text", on);
    }

    @Override
    public void onReturnToTranslateChanged(boolean on) {
        postSettingChanged("return_to_translate", on);
    }

    @Override
    public void onShowDictionaryChanged(boolean on) {
        postSettingChanged("show_dict", on);
    }

    @Override
    public void onShowSuggestsChanged(boolean on) {
        postSettingChanged("show_suggests", on);
    }

    @Override
    public void onDetectLanguageChanged(boolean on) {
        postSettingChanged("detect_lang", on);
    }

    @Override
    public void onSyncTranslationChanged(boolean on) {
        postSettingChanged("sync_translation", on);
    }

    /**
     * Each change callback posts under a fixed key. For example, onShowDictionaryChanged(true)
     * posts SettingChangedEvent("show_dict", true). The key string is the only thing that tells
     * the events apart, so it must match whatever reads them.
     */
    private void postSettingChanged(String name, boolean on) {
        EventBus.getDefault().post(new SettingChangedEvent(name, on));
    }

    /**
     * Shared by the three navigation rows. Below API 21 the slide-in animation is applied
     * immediately after opening, mirroring the exit slide in finish.
     */
    private void startActivityWithTransition(Class<?> activity) {
        Navigator.open(this, activity);
        if (Build.VERSION.SDK_INT < 21) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_back_right);
        }
    }

    @Override
    public void showConnectionDialog() {
        // Only the confirmation is passed on to the presenter; the connection-type callback has an
        // empty body here.
        Dialogs.showConnectionDialog(this, new DialogListener() {
            @Override
            public void onConfirm() {
                settingsPresenter.onConnectionDialogConfirmed();
            }

            @Override
            public void onConnectionTypeSelected(ConnectionType connectionType) {
            }
        });
    }

    @Override
    public void notifyWifiSettingChanged() {
        // startService delivers this intent to the service's onStartCommand whether or not the
        // service is already running, carrying the "wifi_setting_change" flag as true.
        Intent serviceIntent = new Intent(this, DownloadService.class);
        serviceIntent.putExtra("wifi_setting_change", true);
        startService(serviceIntent);
    }

    @Override
    public void showNoOfflinePackagesMessage() {
        if (offlineController == null) {
            offlineController = new InfoToast(this);
        }
        offlineController.show(AppMessage.NO_OFFLINE_PKG_INSTALLED_IF_ENABLE_OFFLINE.getText(this));
    }

    /**
     * Every click handler only forwards to the presenter. The checkbox states change through the
     * setter methods below, not here.
     */
    @OnClick
    public void onClickSyncTr() {
        settingsPresenter.onSyncTranslationClick();
    }

    @OnClick
    public void onClickDefineLang() {
        settingsPresenter.onDefineLanguageClick();
    }

    @OnClick
    public void onClickShowDict() {
        settingsPresenter.onShowDictionaryClick();
    }

    @OnClick
    public void onClickTrTips() {
        settingsPresenter.onTypingTipsClick();
    }

    @OnClick
    public void onClickReturnTr() {
        settingsPresenter.onReturnToTranslateClick();
    }

    @OnClick
    public void onCheckClipboardTr() {
        settingsPresenter.onClipboardTranslationClick();
    }

    @OnClick
    public void onClickFastTr() {
        settingsPresenter.onFastTranslationClick();
    }

    @OnClick
    public void onClickOfflineMode() {
        settingsPresenter.onOfflineModeClick();
    }

    @OnClick
    public void onClickOfflineViaMobile() {
        settingsPresenter.onOfflineViaMobileClick();
    }

    @OnClick
    public void onClickDownloadOffline() {
        startActivityWithTransition(OfflineDMActivity.class);
    }

    @OnClick
    public void onClickOpenAbout() {
        startActivityWithTransition(AboutActivity.class);
    }

    @OnClick
    public void onClickOpenFeedback() {
        startActivityWithTransition(FeedbackActivity.class);
    }

    @Override
    public void setSyncTranslationChecked(boolean b) {
        yaCbSyncTr.setChecked(b);
    }

    @Override
    public void setDefineLanguageChecked(boolean b) {
        yaCbDefineLang.setChecked(b);
    }

    @Override
    public void setShowDictionaryChecked(boolean b) {
        yaCbShowDict.setChecked(b);
    }

    @Override
    public void setTypingTipsChecked(boolean b) {
        yaCbTypingTips.setChecked(b);
    }

    @Override
    public void setEnterToTranslateChecked(boolean b) {
        yaCbEnterToTranslate.setChecked(b);
    }

    @Override
    public void setFastTranslationChecked(boolean b) {
        yaCbFastTr.setChecked(b);
    }

    @Override
    public void highlightFastTranslation() {
        yaCbFastTr.highlight();
    }

    @Override
    public void setOfflineModeChecked(boolean b) {
        yaCbOfflineMode.setChecked(b);
    }

    // The flag is the inverse of the "via mobile" checkbox.
    @Override
    public void setOfflineWifiOnly(boolean b) {
        yaCbOfflineViaMobile.setChecked(!b);
    }

    @Override
    public void setClipboardTranslationChecked(boolean b) {
        yaCbClipboardTr.setChecked(b);
    }

    @Override
    public boolean isSyncTranslationChecked() {
        return yaCbSyncTr.isOn();
    }

    @Override
    public boolean isDefineLanguageChecked() {
        return yaCbDefineLang.isOn();
    }

    @Override
    public boolean isShowDictionaryChecked() {
        return yaCbShowDict.isOn();
    }

    @Override
    public boolean isTypingTipsChecked() {
        return yaCbTypingTips.isOn();
    }

    @Override
    public boolean isEnterToTranslateChecked() {
        return yaCbEnterToTranslate.isOn();
    }

    @Override
    public boolean isOfflineModeChecked() {
        return yaCbOfflineMode.isOn();
    }

    @Override
    public boolean isOfflineWifiOnly() {
        // Negates the checkbox so the presenter reads back the same meaning it wrote through
        // setOfflineWifiOnly.
        return !yaCbOfflineViaMobile.isOn();
    }

    @Override
    public boolean isClipboardTranslationChecked() {
        return yaCbClipboardTr.isOn();
    }

    @Override
    public boolean isFastTranslationChecked() {
        return yaCbFastTr.isOn();
    }

    /**
     * Both copy-drop callbacks come from copyDropHelper and only notify the presenter.
     */
    @Override
    public void onCopyDropStarted() {
        settingsPresenter.onCopyDropStarted();
    }

    @Override
    public void showSnackbar() {
        SnackbarHelper.show(activityRoot);
    }

    @Override
    public void onCopyDropStopped() {
        settingsPresenter.onCopyDropStopped();
    }

    /**
     * The dialog receives the current permission state. Its action callback calls enableCopyDrop,
     * which starts the controller.
     */
    @Override
    public void showCopyDropDialog() {
        ActionCallback callback = new ActionCallback() {
            @Override
            public void onAction() {
                enableCopyDrop();
            }
        };
        Dialogs.showCopyDropDialog(this, isCopyDropPermitted(), callback);
    }
}
