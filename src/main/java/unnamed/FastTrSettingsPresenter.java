/*
 * Drives a settings screen: it fills the fragment's switches from AppSettings2 preferences and
 * turns the quick-translate overlay service on and off. Turning it on passes through checks in
 * order: notification permission on API 33 and above, an explanatory dialog when overlay
 * permission is missing, the system overlay-permission screen, and only then FastTrService.start
 * followed by the binding listener's onFastTrEnabled. The enable and disable paths write
 * is_fast_tr as TRUE or FALSE to a content provider through ContentResolver.insert, report the
 * toggle to Metrica and set the switch. The FastTrSettingsModel built in the constructor, which
 * receives this presenter as its first argument, shares preferences, the service binding and the
 * offline package manager with these methods.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import ru.yandex.translate.R;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.quicktr.copydrop.FastTrService;
import kotlin.Lazy;

public final class FastTrSettingsPresenter extends FastTranslateSettingsController implements FastTrCallback {
    /**
     * Model holding the preferences, service binding and offline manager that the methods below
     * read.
     */
    public final FastTrSettingsModel presenter;
    public final NavigatorHolder navigator;
    public final HostInfo hostInfo;
    public final ConnectionBundle connection;
    public final FavSyncFragment fragment;

    public FastTrSettingsPresenter(FavSyncFragment fragment, NavigatorHolder navigator, String sessionUuid, AppPreferences preferences, ObservableStateMap serviceProvider, HostInfo contextInfo, DictionaryRepository connectData, ConnectionBundle notificationDispatcher, ModelHolder3 subscriptionLoader, ComponentBundle2 hostServiceScope) {
        super(fragment, sessionUuid, preferences, serviceProvider, contextInfo, subscriptionLoader, hostServiceScope);
        this.fragment = fragment;
        this.presenter = new FastTrSettingsModel(this, sessionUuid, preferences, serviceProvider, connectData, subscriptionLoader, hostServiceScope);
        this.navigator = navigator;
        this.hostInfo = contextInfo;
        this.connection = notificationDispatcher;
    }

    @Override
    public final void onFastTrEnabled() {
        AppPreferences appPreferences = this.presenter.preferences;
        // Read before the provider write, so the metrics call gets the setting as it stood before
        // this change together with the new value true.
        boolean isFastTranslate = ((AppSettings2) appPreferences).isFastTranslate();
        ProviderFlagReader providerFlagReader = ((AppSettings2) appPreferences).themeProvider;
        // getClass() makes a null themeProvider fail here with NullPointerException before
        // anything is written.
        providerFlagReader.getClass();
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_fast_tr", "TRUE");
        // A SecurityException or NullPointerException from the insert is swallowed, so the metrics
        // report and switch update still run even when the flag was not stored.
        try {
            providerFlagReader.context.getContentResolver().insert(ProviderFlagReader.PROVIDER_URI, contentValues);
        } catch (SecurityException | NullPointerException unused) {
        }
        Metrica.reportToggle(5, isFastTranslate, true);
        // historyView is the switch that the enable and disable paths check and set; it is checked
        // here to match the stored TRUE.
        FavSyncFragment settingsFragment = this.fragment;
        ((SwitchMaterial) settingsFragment.historyView.getValue()).setChecked(true);
        View view = (View) settingsFragment.logoutButton.getValue();
        CharSequence text = view.getResources().getText(2131952278);
        Snackbar bar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        // The snackbar's message view is looked up by id and allowed up to three lines so a long
        // message wraps; the null check covers a layout without that view.
        TextView textView = (TextView) bar.getView().findViewById(R.id.snackbar_text);
        if (textView != null) {
            textView.setMaxLines(3);
        }
        bar.show();
    }

    @Override
    public final void onFastTrDisabled() {
        AppPreferences appPreferences = this.presenter.preferences;
        boolean isFastTranslate = ((AppSettings2) appPreferences).isFastTranslate();
        ProviderFlagReader providerFlagReader = ((AppSettings2) appPreferences).themeProvider;
        providerFlagReader.getClass();
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_fast_tr", "FALSE");
        try {
            providerFlagReader.context.getContentResolver().insert(ProviderFlagReader.PROVIDER_URI, contentValues);
        } catch (SecurityException | NullPointerException unused) {
        }
        // Unlike the enable path, disabling shows no snackbar and only unchecks the switch.
        Metrica.reportToggle(5, isFastTranslate, false);
        ((SwitchMaterial) this.fragment.historyView.getValue()).setChecked(false);
    }

    /**
     * Does nothing when the model has no service binding. Without overlay permission it opens the
     * system overlay-permission screen for this package with request code 103 and returns, leaving
     * the service stopped; the service is started only when permission is already granted.
     */
    public final void requestOverlayPermission() {
        Fragment baseFragment = this.fragment;
        FastTrServiceBinding binding = this.presenter.serviceBinding;
        if (binding != null) {
            Context context = (Context) binding.context;
            if (!Settings.canDrawOverlays(context)) {
                try {
                    baseFragment.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + baseFragment.requireContext().getPackageName())), 103);
                    return;
                } catch (ActivityNotFoundException e) {
                    // If no activity handles that intent, the error is reported and, on devices
                    // whose manufacturer contains xiaomi, the MIUI permission editor is tried with
                    // the same request code; if that fails too, the method ends silently.
                    Metrica.reportError(null, e);
                    String str = Build.MANUFACTURER;
                    // Lowercasing with Locale.ENGLISH keeps the match independent of the device
                    // locale, where rules such as the Turkish dotless i could change the result.
                    Locale locale = Locale.ENGLISH;
                    if (str.toLowerCase(locale).contains("xiaomi")) {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                        intent.putExtra("extra_pkgname", baseFragment.requireContext().getPackageName());
                        try {
                            baseFragment.startActivityForResult(intent, 103);
                            return;
                        } catch (ActivityNotFoundException unused2) {
                            return;
                        }
                    }
                    return;
                }
            }
            // Reached only when overlay drawing is already allowed.
            FastTrService.start(context, null);
            FastTrCallback listener = (FastTrCallback) binding.listener;
            if (listener != null) {
                listener.onFastTrEnabled();
            }
        }
    }

    /**
     * The switch's current state picks the direction: unchecked means the user is turning the
     * feature on, checked means off.
     */
    public final void toggleFastTr() {
        FavSyncFragment settingsFragment = this.fragment;
        if (!((SwitchMaterial) settingsFragment.historyView.getValue()).isChecked()) {
            if (Build.VERSION.SDK_INT >= 33) {
                NavigatorHolder navigatorHolder = this.navigator;
                // On API 33 and above, when notification permission is missing and the navigator
                // reports state 3, it is requested with code 108 and the toggle stops there,
                // leaving the switch as it was.
                if (!navigatorHolder.isGranted("android.permission.POST_NOTIFICATIONS") && navigatorHolder.getPermissionState("android.permission.POST_NOTIFICATIONS") == 3) {
                    navigatorHolder.requestPermission(108, "android.permission.POST_NOTIFICATIONS");
                    return;
                }
            }
            // Without overlay permission an InfoDialog is shown instead of going straight to
            // system settings; its Press callback receives the fragment.
            if (!JsonWriter2.hasOverlayPermission(settingsFragment.requireContext())) {
                Context context = settingsFragment.requireContext();
                // Queried again here; since the check above just failed it is normally false,
                // which selects the second button text and a non-null third string.
                boolean hasPermission = JsonWriter2.hasOverlayPermission(settingsFragment.requireContext());
                ActivityHolder activityHolder = settingsFragment.preferences;
                if (activityHolder == null) {
                    activityHolder = null;
                }
                boolean flagEnabled = FeatureFlags2.isEnabled(activityHolder);
                Press press = new Press(settingsFragment, (byte) 22);
                String string = context.getString(2131952277);
                String string2 = hasPermission ? context.getString(2131952145) : context.getString(2131952150);
                String string3 = !hasPermission ? context.getString(2131952282) : null;
                String string4 = context.getString(2131952144);
                // The icon resource depends on the feature flag read from the fragment's
                // preferences holder.
                DialogContent dialogContent = new DialogContent(flagEnabled ? 2131230975 : 2131230974, string, string3, string2, string4);
                settingsFragment.dialog = new InfoDialog(context, dialogContent, press);
                InfoDialog infoDialog = settingsFragment.dialog;
                if (infoDialog != null) {
                    infoDialog.show();
                    return;
                }
                return;
            }
            // Permission is already present, so this goes directly to requestOverlayPermission,
            // which starts the service when the model has a binding.
            requestOverlayPermission();
            return;
        }
        // Turning off repeats onFastTrDisabled's write, report and switch update, then also stops
        // FastTrService through the binding's context when both the binding and its context exist.
        FastTrSettingsModel model = this.presenter;
        AppSettings2 appSettings2 = (AppSettings2) model.preferences;
        boolean isFastTranslate = appSettings2.isFastTranslate();
        ProviderFlagReader providerFlagReader = appSettings2.themeProvider;
        providerFlagReader.getClass();
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_fast_tr", "FALSE");
        try {
            providerFlagReader.context.getContentResolver().insert(ProviderFlagReader.PROVIDER_URI, contentValues);
        } catch (SecurityException | NullPointerException unused) {
        }
        Metrica.reportToggle(5, isFastTranslate, false);
        ((SwitchMaterial) settingsFragment.historyView.getValue()).setChecked(false);
        FastTrServiceBinding binding = model.serviceBinding;
        if (binding != null) {
            Context context2 = (Context) binding.context;
            if (context2 != null) {
                context2.stopService(new Intent(context2, FastTrService.class));
            }
        }
    }

    /**
     * Syncs the screen's switches from stored preferences after refreshing the update badge.
     * Defaults when unset: enter_to_translate and autorotate_image are true, translate_tips uses
     * translateTipsDefault, and screen_translate is false.
     */
    public final void bindSettings(Context context) {
        updateBadge();
        FastTrSettingsModel model = this.presenter;
        AppPreferences appPreferences = model.preferences;
        boolean isDefineLang = ((AppSettings2) appPreferences).isDefineLang();
        FavSyncFragment settingsFragment = this.fragment;
        // historyView is the quick-translate switch that the enable and disable paths also set.
        Lazy lazyView = settingsFragment.historyView;
        ((SwitchMaterial) settingsFragment.titleView.getValue()).setChecked(isDefineLang);
        AppSettings2 appSettings2 = (AppSettings2) appPreferences;
        boolean isShowPanelOnCopy = appSettings2.prefs.getBoolean("translate_tips", appSettings2.translateTipsDefault);
        ((SwitchMaterial) settingsFragment.syncSwitchView.getValue()).setChecked(isShowPanelOnCopy);
        boolean isEnterToTranslate = ((AppSettings2) appPreferences).prefs.getBoolean("enter_to_translate", true);
        ((SwitchMaterial) settingsFragment.debugView.getValue()).setChecked(isEnterToTranslate);
        // If no activity can resolve the overlay-permission intent for this package, the
        // quick-translate switch is hidden, because the enable path depends on that screen.
        if (!IntentChecks.isResolvable(context,
                new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.fromParts("package", context.getPackageName(), null)))) {
            ((SwitchMaterial) lazyView.getValue()).setVisibility(View.GONE);
        } else if (((AppSettings2) appPreferences).isFastTranslate() && !JsonWriter2.hasOverlayPermission(context)) {
            ProviderFlagReader providerFlagReader = ((AppSettings2) appPreferences).themeProvider;
            providerFlagReader.getClass();
            ContentValues contentValues = new ContentValues();
            contentValues.put("is_fast_tr", "FALSE");
            try {
                providerFlagReader.context.getContentResolver().insert(ProviderFlagReader.PROVIDER_URI, contentValues);
            } catch (SecurityException | NullPointerException unused) {
            }
            ((SwitchMaterial) lazyView.getValue()).setChecked(false);
        } else {
            ((SwitchMaterial) lazyView.getValue()).setChecked(((AppSettings2) appPreferences).isFastTranslate());
        }
        boolean isOfflineMode = ((AppSettings2) model.preferences).isOfflineMode();
        ((SwitchMaterial) settingsFragment.autoSyncSwitch.getValue()).setChecked(isOfflineMode);
        ((SwitchMaterial) settingsFragment.accountView.getValue()).setChecked(((AppSettings2) appPreferences).prefs.getBoolean("autorotate_image", true));
        boolean isHistoryEnabled = ((AppSettings2) appPreferences).isHistoryEnabled();
        ((SwitchMaterial) settingsFragment.screenTranslateContainer.getValue()).setChecked(isHistoryEnabled);
        boolean isStoriesSettingsEnabled = ((AppSettings2) appPreferences).isStoriesSettingsEnabled();
        ((SwitchMaterial) settingsFragment.feedbackRow.getValue()).setChecked(isStoriesSettingsEnabled);
        boolean queryBooleanFlag = ((AppSettings2) model.preferences).themeProvider.queryBooleanFlag("screen_translate", false);
        ((SwitchMaterial) settingsFragment.screenTranslateSwitch.getValue()).setChecked(queryBooleanFlag);
    }

    /**
     * Scans offline packages and stops at the first with hasUpdate; an empty list leaves the badge
     * hidden. When an update exists, an offline_has_update event with ucid and session id is
     * reported on every call, then loginButton is shown (0 is View.VISIBLE, 8 is View.GONE).
     */
    public final void updateBadge() {
        FastTrSettingsModel model = this.presenter;
        ArrayList list = model.offlineManager.getPackages();
        int size = list.size();
        boolean hasUpdate = false;
        for (int i = 0; i < size; i++) {
            if (((OfflinePackage) list.get(i)).hasUpdate) {
                hasUpdate = true;
                break;
            }
        }
        if (hasUpdate) {
            TranslateAnalytics tracker = Metrica.analytics;
            ArrayMap params = CommonHelpers.createParams(tracker, 0);
            params.put("ucid", tracker.ucidProvider.getUcid());
            CommonHelpers.putAndReport(params, "sid", TranslateApp.sessionId, "offline_has_update", params);
        }
        ((View) this.fragment.loginButton.getValue()).setVisibility(hasUpdate ? 0 : 8);
    }
}
