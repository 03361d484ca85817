/*
 * Starts system and third-party screens through Intents and checks beforehand whether they can be
 * resolved. Most launchers catch ActivityNotFoundException and report it through Log and
 * LoggerHelper instead of throwing, and several return a boolean telling whether a screen was
 * started. The store, developer-page and link openers share startViewIntent and openUrl: they try
 * a specific scheme first and fall back to a web page. The two request codes tie
 * startActivityForResult calls to the caller's onActivityResult.
 */
package ru.yandex.translate.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;

import java.util.List;

import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.stats.LoggerHelper;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class IntentUtils {

    // Request code for overlay permission results, also used by openAppPermissionSettings; it is
    // public so fragments can match it in onActivityResult.
    public static final int INTENT_REQUEST_OVERLAY = 103;

    // Request code used only by openAppDetailsSettings.
    private static final int INTENT_REQUEST_CODE_APP_PERMISSION_DETAILS = 109;

    // Shows the system chooser, with no title, for a plain-text share. Any exception from starting
    // it is swallowed, so the caller gets no sign of failure.
    public static void shareText(Context context, String text) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            context.startActivity(Intent.createChooser(sendIntent, null));
        } catch (Exception ignored) {
        }
    }

    // Sends an ordered broadcast asking for speech recognition language details, and the final
    // result arrives in receiver. On API levels above 24 the intent is limited to one package, so
    // only that package's receivers get it. The initial result code is RESULT_OK, with no data or
    // extras.
    public static void requestLanguageDetails(Activity activity, BroadcastReceiver receiver) {
        Intent detailsIntent = new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS);
        if (Build.VERSION.SDK_INT > 24) {
            detailsIntent.setPackage("com.google.android.googlequicksearchbox");
        }
        activity.sendOrderedBroadcast(detailsIntent, null, receiver, null, Activity.RESULT_OK,
                null, null);
    }

    // Wipes the launching Intent's data, type and extras, then detaches it from the activity so
    // that later getIntent calls return null. A null activity or intent leaves everything as it
    // is.
    public static void clearIntentData(Activity activity) {
        if (activity != null && activity.getIntent() != null) {
            activity.getIntent().setData(null);
            activity.getIntent().setDataAndType(Uri.parse(""), "");
            activity.getIntent().replaceExtras((Bundle) null);
            activity.setIntent(null);
        }
    }

    // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which are the ones
    // startActivity can reach with an implicit Intent. A null or empty list gives false.
    public static boolean canResolveIntent(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list != null && list.size() > 0;
    }

    // Below Android M the answer is always true. From M on it depends on whether the overlay
    // permission settings screen resolves for this package.
    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
               canResolveOverlaySettings(context);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean canResolveOverlaySettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.fromParts("package", context.getPackageName(), null));
        return canResolveIntent(context, intent);
    }

    // The result returns to the fragment's onActivityResult under INTENT_REQUEST_OVERLAY, and
    // ActivityNotFoundException is left to the caller. The fragment's Context supplies the package
    // name, so the fragment must be attached.
    @TargetApi(Build.VERSION_CODES.M)
    public static void requestOverlayPermission(Fragment fragment) throws ActivityNotFoundException {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + fragment.getContext().getPackageName()));
        fragment.startActivityForResult(intent, INTENT_REQUEST_OVERLAY);
    }

    // Targets one vendor security app's permission editor by explicit class name and passes the
    // package name in an extra. It returns false when that activity is absent and true once it has
    // started; the result comes back under INTENT_REQUEST_OVERLAY.
    public static boolean openAppPermissionSettings(Fragment fragment) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setClassName("com.miui.securitycenter",
                "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
        intent.putExtra("extra_pkgname", fragment.getContext().getPackageName());
        try {
            fragment.startActivityForResult(intent, INTENT_REQUEST_OVERLAY);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    // Launches by explicit class with no extras; any exception reaches the caller.
    public static void startActivityOfClass(Activity fromActivity, Class<?> cls) {
        Intent intent = new Intent(fromActivity, cls);
        fromActivity.startActivity(intent);
    }

    public static void startActivityOfClassForResult(Activity fromActivity, Class<?> cls, int requestCode) {
        Intent intent = new Intent(fromActivity, cls);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    // Opens this app's system details page. NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep it
    // out of the back stack and the recents list. A missing settings activity is logged and
    // reported, not thrown.
    static void openAppDetailsSettings(Activity context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        try {
            context.startActivityForResult(intent, INTENT_REQUEST_CODE_APP_PERMISSION_DETAILS);
        } catch (ActivityNotFoundException e) {
            Log.exception(e);
            LoggerHelper.reportError(e);
        }
    }

    // Checks only that something handles the TTS settings action; openTtsSettings is the one that
    // launches it.
    public static boolean canOpenTtsSettings(Context context) {
        Intent intent = new Intent("com.android.settings.TTS_SETTINGS");
        return canResolveIntent(context, intent);
    }

    // One Intent is reused and its component swapped on each pass. The first resolvable candidate
    // in VOICE_SEARCH_COMPONENTS gives true, and an exception on a candidate is logged before the
    // next one is tried.
    public static boolean hasVoiceSearchSettings(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);

        for (ComponentName component : VOICE_SEARCH_COMPONENTS) {
            try {
                intent.setComponent(component);
                if (canResolveIntent(context, intent)) {
                    return true;
                }
            } catch (Exception e) {
                Log.exception(e);
            }
        }

        return false;
    }

    // Candidate voice-search settings screens, tried in array order by hasVoiceSearchSettings and
    // openVoiceSearchSettings.
    public static final ComponentName[] VOICE_SEARCH_COMPONENTS = new ComponentName[]{
            new ComponentName("com.google.android.voicesearch",
                    "com.google.android.voicesearch.VoiceSearchPreferences"),
            new ComponentName("com.google.android.googlequicksearchbox",
                    "com.google.android.voicesearch.VoiceSearchPreferences"),
            new ComponentName("com.google.android.googlequicksearchbox",
                    "com.google.android.apps.gsa.velvet.ui.settings.VoiceSearchPreferences")
    };

    // Launches the first candidate that starts. Each failed candidate is logged and reported, so
    // up to three reports come before a false result. NEW_TASK allows a non-activity Context.
    static boolean openVoiceSearchSettings(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        for (ComponentName component : VOICE_SEARCH_COMPONENTS) {
            try {
                intent.setComponent(component);
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                Log.exception(e);
                LoggerHelper.reportError(e);
            }
        }

        return false;
    }

    // Returns false, after logging and reporting, when no TTS settings activity exists.
    static boolean openTtsSettings(Context context) {
        Intent intent = new Intent("com.android.settings.TTS_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.exception(e);
            LoggerHelper.reportError(e);
            return false;
        }
        return true;
    }

    // Tries the developer page through a view intent. If nothing handles it, openUrl retries the
    // same address, and its result (false after reporting, if that also fails) is returned.
    public static boolean openDeveloperPage(Context context, String devId) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=" + devId);
        try {
            startViewIntent(context, uri);
            return true;
        } catch (ActivityNotFoundException e) {
            return openUrl(context, uri.toString());
        }
    }

    /**
     * Opens the mail app with a new message to the feedback address. Nothing happens when no mail
     * app is installed, apart from the report.
     */
    public static void openFeedbackEmail(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@translator.example"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.exception(e);
            LoggerHelper.reportError(e);
        }
    }

    // Opens the store listing of a fixed package name through openMarketPage.
    public static void openAppInStore(Context context) {
        openMarketPage(context, "ru.yandex.translate");
    }

    // The market: scheme is tried first. Without a handler, an http listing page is opened
    // instead, and that fallback's outcome is not passed back.
    private static void openMarketPage(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        try {
            startViewIntent(context, uri);
        } catch (ActivityNotFoundException e) {
            openUrl(context, "http://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    // Unlike openUrl, this does not catch ActivityNotFoundException, so callers can choose their
    // own fallback.
    private static void startViewIntent(Context context, Uri uri) throws ActivityNotFoundException {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    // Returns true once a viewer has started, and false, after logging and reporting, when none
    // exists.
    public static boolean openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.exception(e);
            LoggerHelper.reportError(e);
            return false;
        }
    }

    // Checks whether the package is installed on external storage
    @SuppressWarnings("SameParameterValue")
    public static boolean isSystemApp(String appName, Context context) {
        // The result is true only when the FLAG_EXTERNAL_STORAGE bit is set in the package's
        // application flags. An unknown package is logged and gives false.
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo pkgInfo = packageManager.getPackageInfo(appName, 0);
            return (pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == ApplicationInfo.FLAG_EXTERNAL_STORAGE;
        } catch (PackageManager.NameNotFoundException e) {
            Log.exception(e);
            return false;
        }
    }

    /**
     * Whether a package of that name is installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        return ru.yandex.searchlib.util.Utils.isPackageInstalled(context, packageName);
    }
}
