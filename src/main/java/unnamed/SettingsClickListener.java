/*
 * Handles clicks on a settings screen, with one listener instance per control. The byte given at
 * construction picks which branch of onClick runs, and each branch reaches the screen's state
 * through the fragment passed in. Most branches flip a switch in the same order: read the switch,
 * store the inverse under a preference key, report the old and new values, then set the switch, so
 * the view ends up matching what was written. Other branches navigate back, open activities or
 * links, or toggle offline mode through a controller that can refuse. One writes a flag through a
 * content provider, and another builds and opens a feedback form URL.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import com.google.android.material.switchmaterial.SwitchMaterial;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.StatFs;
import android.service.quicksettings.TileService;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import ru.yandex.screen.translate.ScreenTranslateTileService;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.AboutActivity;
import ru.yandex.translate.ui.activities.DebugActivity;
import ru.yandex.translate.utils.NetworkUtils;
import kotlin.Lazy;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 14 have their own case; any other value,
     * including negative bytes, runs the enter-to-translate toggle in the default branch.
     */
    public final byte actionId;
    public final FavSyncFragment owner;

    public SettingsClickListener(FavSyncFragment owner, byte actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        byte actionId = this.actionId;
        FavSyncFragment owner = this.owner;
        switch (actionId) {
            case 0:
                // Goes through the activity's back dispatcher, so registered back callbacks run
                // before the default back handling.
                owner.requireHostActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1: {
                // The presenter holds both the fragment's lazily created switches and the settings
                // dependencies, so each toggle reads the view and writes settings through this one
                // object.
                FastTranslateSettingsController settingsController = owner.getPresenter();
                Lazy autorotateSwitch = settingsController.fragment.autorotateImageSwitch;
                boolean checked = ((SwitchMaterial) autorotateSwitch.getValue()).isChecked();
                boolean newState = !checked;
                ((AppSettings2) settingsController.dependencies.settings).setBoolean("autorotate_image", newState);
                // Reports both the prior and the new value; for example, a checked switch reports
                // (4, true, false) and is then unchecked.
                Metrica.reportToggle(4, checked, newState);
                ((SwitchMaterial) autorotateSwitch.getValue()).setChecked(newState);
                return;
            }
            case 2: {
                FastTranslateSettingsController controller = owner.getPresenter();
                FavSyncFragment fragment = controller.fragment;
                Lazy offlineSwitch = fragment.offlineModeSwitch;
                boolean newState = !((SwitchMaterial) offlineSwitch.getValue()).isChecked();
                // The switch only moves when the controller accepts the change. On refusal it
                // keeps its old state, and a message about missing offline packages is shown
                // instead.
                if (((OfflineStateController) controller.offlineController).setOfflineMode(newState)) {
                    ((SwitchMaterial) offlineSwitch.getValue()).setChecked(newState);
                } else {
                    fragment.messageView.getValue().showText(ErrorCode.NO_OFFLINE_PKG_INSTALLED_IF_ENABLE_OFFLINE.getMessage(fragment.requireHostContext()));
                }
                return;
            }
            case 3: {
                SearchHolder searchHolder = owner.searchHolder;
                if (searchHolder == null) {
                    searchHolder = null;
                }
                searchHolder.open(owner.requireHostActivity());
                return;
            }
            case 4: {
                FragmentActivity activity = owner.requireHostActivity();
                ServiceLocator3.startActivitySafely(activity, new Intent(activity, AboutActivity.class));
                return;
            }
            case 5: {
                Context context = owner.requireHostActivity();
                // Opens a link whose address is held in a string resource.
                UrlOpener.openUrl(context, context.getString(2131953417), null);
                return;
            }
            case 6: {
                FragmentActivity activity = owner.requireHostActivity();
                ServiceLocator3.startActivitySafely(activity, new Intent(activity, DebugActivity.class));
                return;
            }
            case 7: {
                FastTranslateSettingsController settingsController2 = owner.getPresenter();
                Lazy historySwitch = settingsController2.fragment.historySwitch;
                boolean checked = ((SwitchMaterial) historySwitch.getValue()).isChecked();
                boolean historyEnabled = !checked;
                AppSettings2 appSettings = (AppSettings2) settingsController2.dependencies.settings;
                appSettings.setBoolean("is_history_enabled", historyEnabled);
                // Besides the stored preference, the observable state is updated, so observers of
                // history enablement see the change without rereading settings.
                appSettings.historyEnabledState.setValue(Boolean.valueOf(historyEnabled));
                Metrica.reportToggle(7, checked, historyEnabled);
                ((SwitchMaterial) historySwitch.getValue()).setChecked(historyEnabled);
                return;
            }
            case 8:
                owner.getPresenter().onItemSelected();
                return;
            case 9: {
                FastTranslateSettingsController prefs = owner.getPresenter();
                AppSettings2 appSettings2 = (AppSettings2) prefs.dependencies.settings;
                // Unlike the other toggles, this flips the stored value rather than the switch's
                // checked state, then rereads it. If false was stored, true is written, the report
                // is (8, false, true) and the switch is set to true.
                appSettings2.setBoolean("stories_settings", !appSettings2.isStoriesSettingsEnabled());
                Metrica.reportToggle(8, !appSettings2.isStoriesSettingsEnabled(), appSettings2.isStoriesSettingsEnabled());
                boolean storiesEnabled = appSettings2.isStoriesSettingsEnabled();
                ((SwitchMaterial) prefs.fragment.storiesSwitch.getValue()).setChecked(storiesEnabled);
                return;
            }
            case 10: {
                FastTranslateSettingsController controller = owner.getPresenter();
                FavSyncFragment favSyncFragment = controller.fragment;
                SettingsDependencies dependencies = controller.dependencies;
                AppSettings2 appSettings3 = (AppSettings2) dependencies.settings;
                // Reads the current flag through the provider, defaulting to false when it cannot
                // be read.
                boolean wasEnabled = appSettings3.themeProvider.queryBooleanFlag("screen_translate", false);
                ProviderFlagReader themeProvider = appSettings3.themeProvider;
                // The new value is written as the string TRUE or FALSE, the inverse of what was
                // read.
                String newState2 = !wasEnabled ? "TRUE" : "FALSE";
                ContentValues contentValues = new ContentValues();
                contentValues.put("screen_translate", newState2);
                try {
                    themeProvider.context.getContentResolver().insert(ProviderFlagReader.PROVIDER_URI, contentValues);
                } catch (SecurityException | NullPointerException e) {
                    // the provider may be missing or refuse the write
                }
                // Rereading after the write means the switch and analytics reflect what the
                // provider actually holds. If the insert was refused, enabled equals wasEnabled
                // and the switch shows the unchanged state.
                boolean enabled = themeProvider.queryBooleanFlag("screen_translate", false);
                TranslateAnalytics analytics = dependencies.analyticsHolder.analytics;
                ArrayMap params = Analytics.newParams(analytics, 0);
                params.put("ucid", analytics.ucidProvider.getUcid());
                params.put("sid", TranslateApp.sessionId);
                // Reports whether screen translate is now enabled, as "1" or "0", together with
                // the user and session ids.
                Analytics.putAndReport(
                        params,
                        "isEnabled",
                        (enabled ? "1" : "0"),
                        "screen_translate_settings_enable",
                        params);
                // The tutorial dialog appears at most once, because the flag is stored before the
                // dialog is shown and later clicks find it set.
                if (!appSettings3.prefs.getBoolean("screen_translate_tutorial", false)) {
                    appSettings3.setBoolean("screen_translate_tutorial", true);
                    androidx.fragment.app.FragmentManager fragmentStack = favSyncFragment.getFragmentStack();
                    new ComposeHostB().show(fragmentStack, "screen_translate_tutorial");
                }
                Context context2 = controller.environment.appHolder.context;
                // Asks the system to refresh the quick settings tile so it can pick up the new
                // screen-translate state.
                TileService.requestListeningState(context2, new ComponentName(context2, ScreenTranslateTileService.class));
                ((SwitchMaterial) favSyncFragment.screenTranslateSwitch.getValue()).setChecked(enabled);
                return;
            }
            case 11: {
                Context context = owner.getPresenter().fragment.requireHostContext();
                Uri uri = Uri.parse("market://details?id=ru.yandex.translate");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setFlags(335544320);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    try {
                        Intent intentWeb = new Intent("android.intent.action.VIEW");
                        intentWeb.setData(Uri.parse("http://play.google.com/store/apps/details?id=ru.yandex.translate"));
                        intentWeb.setFlags(335544320);
                        context.startActivity(intentWeb);
                    } catch (ActivityNotFoundException ex) {
                        Metrica.reportError(null, ex);
                    }
                }
                // The navigation event is reported whether or not an activity was started.
                TranslateAnalytics analytics = Metrica.analytics;
                ArrayMap params = Analytics.newParams(analytics, 0);
                params.put("ucid", analytics.ucidProvider.getUcid());
                Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "feedback_store_navigate", params);
                return;
            }
            case 12: {
                FastTranslateSettingsController controller2 = owner.getPresenter();
                Fragment fragment = controller2.fragment;
                SettingsDependencies holder = controller2.dependencies;
                // Feedback form URL from the dependencies; each field collected below is appended
                // to it as a query parameter.
                Uri.Builder builder = Uri.parse(holder.feedbackUrl).buildUpon();
                ComponentBundle2 componentBundle2 = holder.diagnostics;
                ObservableStateMap observableStateMap = componentBundle2.logger;
                // The version code is sent next to the version name in the appv field.
                String versionCode = String.valueOf(31220200);
                String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
                String osInfo = "Android " + Build.VERSION.RELEASE + ", " + Build.DISPLAY;
                Context context3 = componentBundle2.context;
                String screenResolution = DisplayUtils.getScreenResolution(context3);
                String packageName = context3.getPackageName();
                PackageManager packageManager = context3.getPackageManager();
                String location;
                try {
                    // The location word is chosen from one bit of the application flags; a failed
                    // package lookup counts as internal.
                    if ((packageManager.getPackageInfo(packageName, 0).applicationInfo.flags & 262144) == 262144) {
                        location = "external";
                    } else {
                        location = "internal";
                    }
                } catch (PackageManager.NameNotFoundException ex) {
                    location = "internal";
                }
                // Yields the location word, a space and the APK source directory path.
                String installLocation = StringUtils.builderOf(location, " ").append(context3.getApplicationInfo().sourceDir).toString();
                boolean offlineMode = ((AppSettings2) componentBundle2.cache).isOfflineMode();
                boolean firstInstall;
                try {
                    PackageInfo installInfo = context3.getPackageManager().getPackageInfo(context3.getPackageName(), 0);
                    // Equal first-install and last-update times mean the app was never updated. If
                    // the lookup fails, the error is reported and the app counts as updated.
                    if (installInfo.firstInstallTime == installInfo.lastUpdateTime) {
                        firstInstall = true;
                    } else {
                        firstInstall = false;
                    }
                } catch (PackageManager.NameNotFoundException ex) {
                    Metrica.reportError(null, ex);
                    firstInstall = false;
                }
                ArrayMap params = new ArrayMap(0);
                params.put("platform", "android");
                params.put("appv", "122.2 " + versionCode);
                // Inverted relative to firstInstall: "1" means updated and "0" a first install.
                params.put("updated", !firstInstall ? "1" : "0");
                params.put("device", deviceName);
                params.put("osv", osInfo);
                AccountState accountState = (AccountState) componentBundle2.config.get();
                LoggedInAccount account;
                if (accountState instanceof LoggedInAccount) {
                    account = (LoggedInAccount) accountState;
                } else {
                    account = null;
                }
                // Only a logged-in account contributes its login; any other account state sends an
                // empty string.
                params.put("am login", account == null ? "" : account.login);
                String ucid = componentBundle2.network.getUcid();
                boolean noUcid = TextUtils3.isBlank(ucid);
                // A blank ucid is sent as the literal string null, and so are empty or missing
                // language lists below.
                params.put("ucid", noUcid ? "null" : ucid);
                params.put("locale", Locale.getDefault().toString());
                ArrayList asrLanguages = ConfigRepository.getInstance().config.asrNativeLangs;
                params.put("asr languages", RectangleShape.isNullOrEmpty(asrLanguages) ? "null" : TextUtils.join(",", asrLanguages));
                ArrayList locales = ConfigRepository.getInstance().config.getLanguages();
                params.put("tts locales", RectangleShape.isNullOrEmpty(locales) ? "null" : TextUtils.join(",", locales));
                params.put("test_id", componentBundle2.prefs.testId);
                params.put("resolution", screenResolution);
                params.put("install location", installLocation);
                String storageDir = LocaleEntryFactory.getStorageDir(context3);
                // Stays -1 when StatFs rejects the path, so the formatted size is then computed
                // from -1.
                long freeBytes = -1L;
                try {
                    freeBytes = new StatFs(storageDir).getAvailableBytes();
                } catch (IllegalArgumentException e) {
                    // the path may not be a mounted file system
                }
                params.put("storage", storageDir + " : " + TextUtils3.formatSize(freeBytes, true));
                // The speed class is reused by both network branches below.
                String networkSpeed = NetworkUtils.isFastConnection(context3) ? "fast" : "slow";
                ConnectivityManager connectivityManager = (ConnectivityManager) context3.getSystemService("connectivity");
                String networkInfo;
                NetworkInfo activeNetwork;
                try {
                    activeNetwork = connectivityManager.getActiveNetworkInfo();
                } catch (Exception e) {
                    activeNetwork = null;
                }
                // Type 1 is labelled wifi here. The value lists the speed class and link speed,
                // for example "wifi, fast, 72", with -1 when connection info is unavailable.
                if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.getType() == 1) {
                    WifiManager wifiManager = (WifiManager) context3.getApplicationContext().getSystemService("wifi");
                    int linkSpeed = -1;
                    WifiInfo connectionInfo;
                    try {
                        connectionInfo = wifiManager.getConnectionInfo();
                    } catch (Exception e) {
                        connectionInfo = null;
                    }
                    if (connectionInfo != null) {
                        linkSpeed = connectionInfo.getLinkSpeed();
                    }
                    networkInfo = "wifi, " + networkSpeed + ", " + linkSpeed;
                } else {
                    // Looks up the active network again for the non-wifi case. A connected network
                    // of type 0 gives "mobile, " plus the speed class, and anything else gives
                    // "null".
                    ConnectivityManager mobileConnectivityManager = (ConnectivityManager) context3.getSystemService("connectivity");
                    NetworkInfo mobileNetwork;
                    boolean lookupFailed = false;
                    try {
                        mobileNetwork = mobileConnectivityManager.getActiveNetworkInfo();
                    } catch (Exception e) {
                        mobileNetwork = null;
                        lookupFailed = true;
                    }
                    // a failed lookup is reported as a mobile connection
                    if (!lookupFailed && (mobileNetwork == null || !mobileNetwork.isConnected()
                            || mobileNetwork.getType() != 0)) {
                        networkInfo = "null";
                    } else {
                        networkInfo = "mobile, ".concat(networkSpeed);
                    }
                }
                params.put("connection", networkInfo);
                params.put("offline", offlineMode ? "1" : "0");
                StringBuilder offlineStateBuilder = new StringBuilder();
                // Builds "name: direction, direction" for each component type and joins the types
                // with "; ". For keys A with directions x and y and B with z, the result is "a: x,
                // y; b: z". A key with an empty set adds nothing, because its inner loop never
                // runs.
                for (Map.Entry currentEntry : (Set<Map.Entry>) observableStateMap.getInstalledComponents().entrySet()) {
                    boolean hasMultipleComponents = false;
                    for (ComponentResource component : (Set<ComponentResource>) currentEntry.getValue()) {
                        // The key name and colon are written only before the first direction of
                        // each key; later directions are preceded by a comma.
                        if (!hasMultipleComponents) {
                            if (offlineStateBuilder.length() > 0) {
                                offlineStateBuilder.append("; ");
                            }
                            offlineStateBuilder.append(((Action) currentEntry.getKey()).name().toLowerCase(Locale.US));
                            offlineStateBuilder.append(": ");
                        }
                        if (hasMultipleComponents) {
                            offlineStateBuilder.append(", ");
                        }
                        offlineStateBuilder.append(component.direction);
                        hasMultipleComponents = true;
                    }
                }
                params.put("offline components", offlineStateBuilder.toString());
                // Display names of installed packages are joined by commas, and an empty list is
                // sent as "null".
                ArrayList collection = observableStateMap.getInstalledPackages();
                StringBuilder packageBuilder = new StringBuilder();
                int size = collection.size();
                int index = 0;
                while (index < size) {
                    Object pkg = collection.get(index);
                    index++;
                    ActionParams backupParams = (ActionParams) pkg;
                    if (packageBuilder.length() > 0) {
                        packageBuilder.append(", ");
                    }
                    packageBuilder.append(backupParams.getDisplayName());
                }
                params.put("offline packages", packageBuilder.length() != 0 ? packageBuilder.toString() : "null");
                // Each key becomes a parameter name by replacing spaces with dashes and formatting
                // the result into the "form-{0}" pattern, so "am login" is passed as "am-login";
                // its value is the collected string.
                Iterator keyIterator = params.keySet().iterator();
                while (keyIterator.hasNext()) {
                    String key2 = (String) keyIterator.next();
                    String replaced = key2.replace(" ", "-");
                    Object[] args = new Object[]{replaced};
                    String formattedString = Encoder.format("form-{0}", args);
                    builder.appendQueryParameter(formattedString, (String) params.get(key2));
                }
                String urlString = builder.build().toString();
                // Opens the finished URL, then reports the feedback_open event with the user and
                // session ids.
                UrlOpener.openUrl(fragment.requireContext(), urlString, null);
                TranslateAnalytics analytics = Metrica.analytics;
                ArrayMap openParams = Analytics.newParams(analytics, 0);
                openParams.put("ucid", analytics.ucidProvider.getUcid());
                Analytics.putAndReport(openParams, "sid", TranslateApp.sessionId, "feedback_open", openParams);
                return;
            }
            case 13: {
                FastTranslateSettingsController prefs2 = owner.getPresenter();
                Lazy defineLanguageSwitch = prefs2.fragment.defineLanguageSwitch;
                boolean checked = ((SwitchMaterial) defineLanguageSwitch.getValue()).isChecked();
                boolean newState = !checked;
                ModelHolder3 languageSettings = prefs2.dependencies.languageSettings;
                ((AppSettings2) languageSettings.settings).setBoolean("define_lang", newState);
                // Also pushes the new value into the language settings' observable state, keeping
                // it in step with the stored preference.
                Analytics.updateState(newState, languageSettings.defineLangState, null);
                Metrica.reportToggle(1, checked, newState);
                ((SwitchMaterial) defineLanguageSwitch.getValue()).setChecked(newState);
                return;
            }
            case 14: {
                FastTranslateSettingsController tipsController = owner.getPresenter();
                Lazy translateTipsSwitch = tipsController.fragment.translateTipsSwitch;
                boolean checked = ((SwitchMaterial) translateTipsSwitch.getValue()).isChecked();
                boolean newState = !checked;
                ((AppSettings2) tipsController.dependencies.settings).setBoolean("translate_tips", newState);
                Metrica.reportToggle(3, checked, newState);
                ((SwitchMaterial) translateTipsSwitch.getValue()).setChecked(newState);
                return;
            }
            // Reached for every action id without its own case.
            default: {
                FastTranslateSettingsController enterController = owner.getPresenter();
                Lazy enterToTranslateSwitch = enterController.fragment.enterToTranslateSwitch;
                boolean checked = ((SwitchMaterial) enterToTranslateSwitch.getValue()).isChecked();
                boolean newState = !checked;
                ((AppSettings2) enterController.dependencies.settings).setBoolean("enter_to_translate", newState);
                Metrica.reportToggle(2, checked, newState);
                ((SwitchMaterial) enterToTranslateSwitch.getValue()).setChecked(newState);
                return;
            }
        }
    }
}
