/*
 * Runs a settings screen of switches as the view half of a SettingsPresenter. Each @OnClick
 * handler forwards a tap to the presenter, which pushes state back through the ISettingsView
 * setters and reads it through the is* getters, each tied to one bound switch. The lifecycle sets
 * the order of calls: onCreateView inflates, binds and calls initFastTr; onActivityCreated sets up
 * the header and calls initSettings; onResume reloads settings; onPause closes the card dialog and
 * notifies the presenter; onDestroyView unbinds. Bound fields are usable only between bind and
 * unbind.
 */
package ru.yandex.translate.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ru.yandex.common.models.YaTrError;
import ru.yandex.translate.R;
import ru.yandex.translate.core.Command;
import ru.yandex.translate.core.FlowController;
import ru.yandex.translate.core.offline.downloader.DownloadService;
import ru.yandex.translate.core.quicktr.copydrop.FastTrHelper;
import ru.yandex.translate.presenters.SettingsPresenter;
import ru.yandex.translate.ui.widgets.IToaster;
import ru.yandex.translate.ui.widgets.Toaster;
import ru.yandex.translate.ui.widgets.YaAlertDialog;
import ru.yandex.translate.ui.widgets.YaDialogCard;
import ru.yandex.translate.ui.widgets.YaToolBar;
import ru.yandex.translate.utils.DialogHelper;
import ru.yandex.translate.utils.KeyboardUtils;
import ru.yandex.translate.utils.SnackbarHelper;
import ru.yandex.translate.views.ISettingsView;

public class TabSettingsFragment extends Fragment implements ISettingsView {

    /**
     * Built at field initialisation with this fragment as its view, so the presenter exists before
     * any lifecycle callback calls into it.
     */
    final SettingsPresenter presenter = new SettingsPresenter(this);

    @BindView
    LinearLayout activityRoot;
    @BindView
    SwitchCompat yaCbClipboardTr;
    @BindView
    SwitchCompat yaCbAutoRotateImage;
    @BindView
    SwitchCompat yaCbShowDict;
    @BindView
    SwitchCompat yaCbOfflineMode;
    @BindView
    SwitchCompat yaCbEnterToTranslate;
    @BindView
    SwitchCompat yaCbOfflineViaMobile;
    @BindView
    SwitchCompat yaCbTypingTips;
    @BindView
    SwitchCompat yaCbDefineLang;
    @BindView
    SwitchCompat yaCbSyncTr;
    @BindView
    FrameLayout offlineUpdates;
    @BindView
    SwitchCompat yaCbFastTr;
    @BindView
    YaToolBar header;

    /**
     * Assigned by ButterKnife.bind in setupView and released in onDestroyView, so the bound views
     * are not kept after the fragment's view is destroyed.
     */
    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container no view is made, so setupView never runs and the bound fields, toaster
        // and initFastTr are all skipped.
        if (container == null) {
            return null;
        }
        return setupView(inflater, container);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // header is a bound view, so this depends on setupView having already run in onCreateView.
        header.setTitleText(getString(R.string.menu_settings_title));
        header.hideActionButton();

        presenter.initSettings(getContext());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before the view exists; this guard passes it to the
        // presenter as the fast-translate enabled flag only once a view is present.
        if (getView() != null) {
            presenter.setFastTrEnabled(getContext(), isVisibleToUser);
        }
    }

    @Override
    public Fragment getSettingsFragment() {
        return this;
    }

    @Override
    public void showThemeDialog() {
        // Adjusts the soft input mode of the host window with true and opens no dialog.
        KeyboardUtils.adjustSoftInput(getActivity().getWindow(), true);
    }

    private IToaster toaster;

    private View setupView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Built from the application context rather than the activity; showAboutDialog checks it
        // for null because it is set only here.
        toaster = new Toaster(getActivity().getApplicationContext());
        presenter.initFastTr(getContext());
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadSettings();
    }

    @Override
    public void onPause() {
        // The card is closed before the presenter hears onDismiss, so the presenter does not find
        // it still on screen.
        dismissCard();
        presenter.onDismiss();
        super.onPause();
    }

    /**
     * Null until showClearHistoryDialog runs; kept so dismissCard can close it on pause.
     */
    YaDialogCard cardDialog;

    public void dismissCard() {
        if (cardDialog != null && cardDialog.isShowing()) {
            cardDialog.dismiss();
        }
    }

    @Override
    public boolean isNotificationsEnabled() {
        // Delegates to FastTrHelper.canUseFastTr with this fragment's context.
        return FastTrHelper.canUseFastTr(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code reaches the presenter, as the mode; resultCode and data are
        // ignored.
        presenter.setMode(requestCode);
    }

    @Override
    public void showClearHistoryDialog() {
        // The card is built with the value isNotificationsEnabled returns at this moment, and its
        // command calls applyFastTrMode.
        cardDialog = DialogHelper.createCardDialog(getContext(),
                isNotificationsEnabled(), new Command() {
                    @Override
                    public void execute() {
                        presenter.applyFastTrMode();
                    }
                });
        cardDialog.show();
    }

    YaAlertDialog dialog;

    @Override
    public void showLanguageDialog() {
        // Stored in the dialog field so showFontDialog can close it later; the positive button
        // confirms through the presenter and a dismissal does nothing.
        dialog = DialogHelper.createRetryDialog(getContext(), new YaAlertDialog.DialogYNHandler() {
            @Override
            public void onPositiveClick() {
                presenter.onDialogConfirmed();
            }

            @Override
            public void onDialogDismissed(YaAlertDialog dialog) {

            }
        });
        dialog.show();
    }

    @Override
    public void showFontDialog() {
        // Only closes the retry dialog if one is showing; it opens nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showPrivacyDialog() {
        // Starts DownloadService with the "wifi_setting_change" extra set to true.
        Intent downloadIntent = new Intent(getContext(), DownloadService.class);
        downloadIntent.putExtra("wifi_setting_change", true);
        getActivity().startService(downloadIntent);
    }

    @Override
    public void showAboutDialog() {
        if (toaster != null) {
            toaster.showMessage(YaTrError.NO_OFFLINE_PKG_INSTALLED_IF_ENABLE_OFFLINE.getMessage(getContext()));
        }
    }

    @OnClick
    public void onClickSyncTr() {
        presenter.toggleSyncTr();
    }

    @OnClick
    public void onClickDefineLang() {
        presenter.toggleDefineLang();
    }

    @OnClick
    public void onClickShowDict() {
        presenter.toggleShowDict();
    }

    @OnClick
    public void onClickTrTips() {
        presenter.toggleTypingTips();
    }

    @OnClick
    public void onClickReturnTr() {
        presenter.toggleEnterToTranslate();
    }

    @OnClick
    public void onClickAutoRotateImage() {
        presenter.toggleAutoRotateImage();
    }

    @OnClick
    public void onCheckClipboardTr() {
        presenter.toggleClipboardTr();
    }

    /**
     * Unlike the toggle handlers, fast translate and offline-via-mobile taps go to onButtonClick
     * and onOptionClick.
     */
    @OnClick
    public void onClickFastTr() {
        presenter.onButtonClick();
    }

    @OnClick
    public void onClickOfflineMode() {
        presenter.toggleOfflineMode();
    }

    @OnClick
    public void onClickOfflineViaMobile() {
        presenter.onOptionClick();
    }

    /**
     * Navigation goes through FlowController using the host activity.
     */
    @OnClick
    public void onClickDownloadOffline() {
        FlowController.openOfflinePackages(getActivity());
    }

    @OnClick
    public void onClickOpenAbout() {
        FlowController.openAbout(getActivity());
    }

    @OnClick
    public void onClickOpenFeedback() {
        FlowController.openFeedback(getActivity());
    }

    /**
     * Each setter drives one switch, matched by the calls here rather than by name; for example,
     * setAutoDetect(true) checks yaCbSyncTr.
     */
    @Override
    public void setAutoDetect(boolean checked) {
        yaCbSyncTr.setChecked(checked);
    }

    @Override
    public void setHistoryEnabled(boolean checked) {
        yaCbDefineLang.setChecked(checked);
    }

    @Override
    public void setSoundEnabled(boolean checked) {
        yaCbShowDict.setChecked(checked);
    }

    @Override
    public void setVibrationEnabled(boolean checked) {
        yaCbTypingTips.setChecked(checked);
    }

    @Override
    public void setOfflineMode(boolean checked) {
        yaCbEnterToTranslate.setChecked(checked);
    }

    @Override
    public void setAnalyticsEnabled(boolean checked) {
        yaCbFastTr.setChecked(checked);
    }

    @Override
    public void showRateDialog() {
        // Hides the fast-translate switch and shows no dialog.
        yaCbFastTr.setVisibility(View.GONE);
    }

    @Override
    public void setAutoSave(boolean checked) {
        yaCbOfflineMode.setChecked(checked);
    }

    @Override
    public void setSpellCheck(boolean checked) {
        // Inverted: setSpellCheck(true) unchecks yaCbOfflineViaMobile, and isOfflineMode then
        // reads !false, giving true.
        yaCbOfflineViaMobile.setChecked(!checked);
    }

    @Override
    public void setHapticFeedback(boolean checked) {
        yaCbAutoRotateImage.setChecked(checked);
    }

    @Override
    public void setAutoPlay(boolean checked) {
        // Shows or hides the whole offlineUpdates frame instead of checking a switch.
        offlineUpdates.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDarkTheme(boolean checked) {
        yaCbClipboardTr.setChecked(checked);
    }

    /**
     * The getters read the same switches the setters write, in other pairings; isAutoPlay reads
     * yaCbSyncTr, the switch setAutoDetect sets.
     */
    @Override
    public boolean isAutoPlay() {
        return yaCbSyncTr.isChecked();
    }

    @Override
    public boolean isDarkTheme() {
        return yaCbDefineLang.isChecked();
    }

    @Override
    public boolean isSoundEnabled() {
        return yaCbShowDict.isChecked();
    }

    @Override
    public boolean isVibrationEnabled() {
        return yaCbTypingTips.isChecked();
    }

    @Override
    public boolean isHistoryEnabled() {
        return yaCbEnterToTranslate.isChecked();
    }

    @Override
    public boolean isAutoDetect() {
        return yaCbOfflineMode.isChecked();
    }

    @Override
    public boolean isOfflineMode() {
        // Returns the inverse of the switch, matching the inversion in setSpellCheck.
        return !yaCbOfflineViaMobile.isChecked();
    }

    /**
     * Delegates to isOfflineMode, so it also reports the inverted yaCbOfflineViaMobile state.
     */
    @Override
    public boolean isOfflineEnabled() {
        // GUESS: the presenter's offline check is this screen's offline mode
        return isOfflineMode();
    }

    @Override
    public boolean isAnalyticsEnabled() {
        return yaCbAutoRotateImage.isChecked();
    }

    @Override
    public boolean isAutoSave() {
        return yaCbClipboardTr.isChecked();
    }

    @Override
    public boolean isSpellCheck() {
        return yaCbFastTr.isChecked();
    }

    @Override
    public void showLogoutDialog() {
        // Shows a snackbar anchored to activityRoot instead of a dialog.
        SnackbarHelper.showSnackbar(activityRoot);
    }
}
