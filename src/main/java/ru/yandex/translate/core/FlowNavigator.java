package ru.yandex.translate.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.ShareCompat;

import ru.yandex.common.utils.Log;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.ui.activities.AboutActivity;
import ru.yandex.translate.ui.activities.AgreementActivity;
import ru.yandex.translate.ui.activities.CameraOpenActivity;
import ru.yandex.translate.ui.activities.CardLearnActivity;
import ru.yandex.translate.ui.activities.FeedbackActivity;
import ru.yandex.translate.ui.activities.FeedbackFormActivity;
import ru.yandex.translate.ui.activities.FullscreenActivity;
import ru.yandex.translate.ui.activities.HelpFileActivity;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.mt.offline.ui.settings.OfflineSettingsActivity;
import ru.yandex.translate.ui.activities.PhotoRecognizeActivity;
import ru.yandex.translate.ui.activities.PrivacyPolicyActivity;
import ru.yandex.translate.ui.activities.QuickTrActivity;
import ru.yandex.translate.ui.activities.SelectLangActivity;
import ru.yandex.translate.ui.activities.UrlTrActivity;
import ru.yandex.translate.ui.adapters.selectlang.SelectLangModeEnum;
import ru.yandex.translate.utils.IntentUtils;

/**
 * Class for the app's internal flow navigation
 */

public class FlowNavigator {


   /**
     * Open card learn collection activity. Should have collection id
     */
    public static void openCardLearn(Activity from, long extraCollectionId) {
        Intent intent = new Intent(from, CardLearnActivity.class);
        intent.putExtra("extraCollectionId", extraCollectionId);
        from.startActivity(intent);
        // overridePendingTransition must follow startActivity immediately to apply. Below Lollipop
        // a custom enter/exit pair is used; on 21+ the system default stays.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            from.overridePendingTransition(2130771984, 2130772013);
        }
    }

    /**
     * Create pending intent for fast translate click
     */
    public static PendingIntent createFastTrPendingIntent(Context context) {

        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction("ru.yandex.translate.ACTION_FAST_TR_CLICK");
        // Request code 0 with FLAG_UPDATE_CURRENT means every call returns the same PendingIntent
        // rather than a new one.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Send intent for translate from standard Android Selection Menu
     * @param context
     * @param query input text
     * @param dir input translation direction. Can be null
     */
    public static void openMainWithMenuText(Context context, String query, LangPair dir) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed because context may not be an Activity. CLEAR_TOP reuses an existing
        // MainActivity, and NO_HISTORY drops it from the back stack once left.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // The text and direction extras are added only together. A blank query or null dir sends
        // the action with no text.
        if (!StringUtils.isBlank((CharSequence) query) && dir != null) {
            intent.putExtra("intent_source_text", query);
            intent.putExtra("intent_dir", dir.toString());
        }
        intent.setAction("ru.yandex.translate.TR_INTENT_MENU");
        intent.setType("text/plain");
        context.startActivity(intent);
    }

    /**
     * Send intent for quick translate
     * @param context
     * @param query input text
     */
    public static void openQuickTr(Context context, String query) {
        Intent intent = new Intent(context, QuickTrActivity.class);
        // NEW_TASK lets a non-Activity context start this. The quick screen is kept out of the
        // recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra("intent_source_text", query);
        intent.setAction("ru.yandex.translate.ALERT_FAST_TR");
        intent.setType("text/plain");
        context.startActivity(intent);
    }

    /**
     * Send intent for translate of recognized text
     * @param context
     * @param query - recognized text
     * @param dir input translation direction
     */
    public static void openMainWithOcr(Context context, String query, LangPair dir) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP hands the intent to an existing MainActivity on top instead of
        // creating a new one. The text goes under EXTRA_TEXT, not intent_source_text as in the
        // other entry points.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(Intent.EXTRA_TEXT, query);
        intent.setAction("ru.yandex.translate.TR_OCR");
        intent.setType("text/plain");
        // dir must not be null, because toString is called without a check.
        intent.putExtra("intent_dir", dir.toString());
        context.startActivity(intent);
    }

    /**
     * Open language select activity
     * @param context
     * @param isSource is source language selected
     * @param mode language select mode. SelectLangModeEnum values are used
     */
    public static void openSelectLang(Activity context, boolean isSource, SelectLangModeEnum mode) {
        Intent intent = new Intent(context, SelectLangActivity.class);
        intent.putExtra("is_source", isSource);
        // The mode is sent as its ordinal, so reordering SelectLangModeEnum constants changes what
        // the receiver gets. mode must not be null.
        intent.putExtra("select_mode", mode.ordinal());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 104 is shared with openSelectLangForFragment and openUrlTrFromFragment.
        context.startActivityForResult(intent, 104);
        context.overridePendingTransition(2130772011, 2130772013);
    }

    /**
     * Open language select activity
     * @param fragment using fragment to open activity
     * @param isSource is source language selected
     */
    public static void openSelectLangForFragment(Fragment fragment, boolean isSource) {
        // Unlike openSelectLang, this sends no select_mode extra and no custom transition.
        Intent intent = new Intent(fragment.getContext(), SelectLangActivity.class);
        intent.putExtra("is_source", isSource);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivityForResult(intent, 104);
    }

    /**
     * Open fullscreen activity
     * @param fragment using fragment to open activity
     * @param text is used for fullscreen translation text
     * @param textLang is used for fullscreen text language
     */
    public static void openFullscreen(Fragment fragment, String text, String textLang) {
        Intent intent = new Intent(fragment.getContext(), FullscreenActivity.class);
        intent.putExtra("fullscreen_text", text);
        intent.putExtra("text_lang", textLang);
        // Request code 105 is also used by openUrlTr, openPhotoRecognize, openCamera and
        // shareText, so a screen that gets results from several of them cannot tell them apart by
        // code alone.
        fragment.startActivityForResult(intent, 105);
    }

    /**
     * Open Offline Packages list activity
     * @param activity using activity to open activity
     */
    public static void openOfflinePackages(Activity activity) {
        IntentUtils.startActivityOfClass(activity, OfflineSettingsActivity.class);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            activity.overridePendingTransition(2130771984, 2130772013);
        }
    }

    /**
     * Open {@link UrlTrActivity} for translating url from other fragment
     * @param requester {@link Fragment} that requested translation
     * @param url url String
     */
    public static void openUrlTrFromFragment(Fragment requester, String url) {
        Intent intent = new Intent(requester.getContext(), UrlTrActivity.class);
        intent.putExtra("intent_source_text", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // if has been opened, reopen
        // The fragment variant uses request code 104, while openUrlTr from an Activity uses 105.
        requester.startActivityForResult(intent, 104);
    }

    /**
     * Open new activity: {@link UrlTrActivity} for translating url
     * @param from {@link Activity} that requested
     * @param url url String
     */
    public static void openUrlTr(Activity from, String url) {
        Intent intent = new Intent(from, UrlTrActivity.class);
        intent.putExtra("intent_source_text", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // if has been opened, reopen
        from.startActivityForResult(intent, 105);
        // This transition applies on every API level, unlike the Lollipop-gated ones.
        from.overridePendingTransition(2130772011, 2130772013);
    }

    /**
     * Open PhotoRecognizeActivity with extra stream and from camera parameter
     * @param from activity to open
     * @param extraStream image uri
     * @param fromCamera is image from camera?
     */
    public static void openPhotoRecognize(Activity from, Uri extraStream, boolean fromCamera) {
        Intent intent = new Intent(from, PhotoRecognizeActivity.class);
        // ACTION_SEND with an image type and EXTRA_STREAM has the same shape as an incoming shared
        // image.
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, extraStream);
        intent.putExtra("fromCamera", fromCamera);
        intent.setAction(Intent.ACTION_SEND);
        from.startActivityForResult(intent, 105);
    }

    /**
     * Open internal custom Camera activity for photo translation
     */
    public static void openCamera(Activity from) {
        IntentUtils.startActivityOfClassForResult(from, CameraOpenActivity.class, 105);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            from.overridePendingTransition(2130771984, 2130772013);
        }
    }

    /**
     * Open About Activity
     */
    public static void openAbout(Activity from) {
        IntentUtils.startActivityOfClass(from, AboutActivity.class);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            from.overridePendingTransition(2130771984, 2130772013);
        }
    }

    public static void openFeedback(Activity from) {
        IntentUtils.startActivityOfClass(from, FeedbackActivity.class);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            from.overridePendingTransition(2130771984, 2130772013);
        }
    }

    public static void openFeedbackForm(Activity from) {
        IntentUtils.startActivityOfClass(from, FeedbackFormActivity.class);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            from.overridePendingTransition(2130771984, 2130772013);
        }
    }

    /**
     * These three screens get no custom transition on any API level.
     */
    public static void openHelpFile(Activity from) {
        IntentUtils.startActivityOfClass(from, HelpFileActivity.class);
    }

    public static void openAgreement(Activity from) {
        IntentUtils.startActivityOfClass(from, AgreementActivity.class);
    }

    public static void openPrivacyPolicy(Activity from) {
        IntentUtils.startActivityOfClass(from, PrivacyPolicyActivity.class);
    }

    /**
     * Pick image from external Gallery
     */
    public static void pickImage(Activity from, String chooserTitle, int requestId) {
        Intent intent;
        // Below Lollipop any content provider of images may answer. On 21+ picking is limited to
        // MediaStore external images.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        intent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(intent, chooserTitle);

        // If no app can handle the chooser, the error is logged and reported, and no result comes
        // back to the caller.
        try {
            from.startActivityForResult(chooserIntent, requestId);
        } catch (ActivityNotFoundException e) {
            Log.exception(e);
            LoggerHelper.reportError(e);
        }
    }

    /**
     * Share text with selected in dialog app
     */
    public static void shareText(Fragment from, String shareText) {
        final ShareCompat.IntentBuilder sharing = ShareCompat.IntentBuilder.from(from.getActivity())
                .setText(shareText)
                .setType("text/plain")
                .setChooserTitle(2131756109);

        // NEW_TASK is added to the built intent before it is started below.
        sharing.getIntent().addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK);

        // A missing handler here is only printed, not reported as in pickImage.
        try {
            from.startActivityForResult(sharing.createChooserIntent(), 105);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
