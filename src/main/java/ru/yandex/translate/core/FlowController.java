/*
 * Static helpers that build intents and launch the app's screens and the system image picker and
 * share sheet, so callers don't assemble extras, flags and request codes themselves. The class
 * keeps no state and each method stands alone. The extra keys set here ("intent_source_text",
 * "intent_dir", "is_source", "select_mode" and others) must match what the target activities read.
 * Screens launched for a result report back to the caller's onActivityResult under request code
 * 123, 125 or a code the caller passes in. Several screens apply a slide-in animation only below
 * Lollipop, leaving the system default on newer versions.
 */
package ru.yandex.translate.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.ShareCompat;
import android.util.Pair;

import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.R;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.ui.activities.AboutActivity;
import ru.yandex.translate.ui.activities.AgreementActivity;
import ru.yandex.translate.ui.activities.CameraOpenActivity;
import ru.yandex.translate.ui.activities.FeedbackActivity;
import ru.yandex.translate.ui.activities.FeedbackFormActivity;
import ru.yandex.translate.ui.activities.FeedbackSendActivity;
import ru.yandex.translate.ui.activities.FullscreenActivity;
import ru.yandex.translate.ui.activities.HelpFileActivity;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.mt.offline.ui.settings.OfflineSettingsActivity;
import ru.yandex.translate.ui.activities.PhotoRecognizeActivity;
import ru.yandex.translate.ui.activities.PrivacyPolicyActivity;
import ru.yandex.translate.ui.activities.QuickTrActivity;
import ru.yandex.translate.ui.activities.SelectLangActivity;
import ru.yandex.translate.ui.activities.UrlTrActivity;
import ru.yandex.translate.ui.activities.WelcomeActivity;
import ru.yandex.translate.ui.adapters.selectlang.SelectLangModeEnum;
import ru.yandex.translate.utils.IntentUtils;

public class FlowController {

    /**
     * NEW_TASK lets a non-Activity context start this screen. CLEAR_TOP finishes anything above an
     * existing MainActivity in the task. NO_HISTORY keeps the launched activity out of the back
     * stack once the user leaves it.
     */
    public static void startMainMenu(Context from, String text, LangPair dir) {
        Intent upIntent = new Intent(from, MainActivity.class);

        upIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        upIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // The text and direction extras go together or not at all: text "hello" with a null dir
        // sends neither, and an empty text with a valid dir also sends neither.
        if (!StringUtils.isEmpty((CharSequence) text) && dir != null) {
            upIntent.putExtra("intent_source_text", text);
            upIntent.putExtra("intent_dir", dir.toString());
        }

        // startOcr sends the same MIME type to the same activity with a different action, so the
        // action string is what tells the two launches apart.
        upIntent.setAction("ru.yandex.translate.TR_INTENT_MENU");
        upIntent.setType("text/plain");
        from.startActivity(upIntent);
    }

    /**
     * NEW_TASK is required because the context may be a service or application context, where
     * starting an activity without it throws. EXCLUDE_FROM_RECENTS keeps the quick-translate task
     * out of the recents list. The text is put even when it is null or empty.
     */
    public static void startQuickTr(Context context, String text){
        Intent intent = new Intent(context, QuickTrActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        intent.putExtra("intent_source_text", text);
        intent.setAction("ru.yandex.translate.ALERT_FAST_TR");
        intent.setType("text/plain");
        context.startActivity(intent);
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP hands the intent to an existing MainActivity at the top
     * through onNewIntent instead of creating a new instance.
     */
    public static void startOcr(Context context, String text, LangPair dir) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The text goes under the standard EXTRA_TEXT key, unlike the "intent_source_text" key
        // used by the other launchers.
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setAction("ru.yandex.translate.TR_OCR");
        intent.setType("text/plain");
        // dir is dereferenced, so it must be non-null here.
        intent.putExtra("intent_dir", dir.toString());

        context.startActivity(intent);
    }

    public static void startSelectLang(Activity from, boolean isSrc, SelectLangModeEnum mode) {
        Intent intent = new Intent(from, SelectLangActivity.class);
        intent.putExtra("is_source", isSrc);
        // The mode is sent as its ordinal, so the receiver has to map it back by position;
        // reordering SelectLangModeEnum constants changes what an int means.
        intent.putExtra("select_mode", mode.ordinal());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        from.startActivityForResult(intent, 123);
        // overridePendingTransition must follow the start call to affect this transition: the
        // picker slides up while the caller stays still.
        from.overridePendingTransition(R.anim.activity_up, R.anim.auto_nothing);
    }

    /**
     * Unlike startSelectLang, this variant sends no select_mode extra and no animation.
     * Fragment.startActivityForResult routes the result to the fragment's own onActivityResult.
     */
    public static void startSelectLangFromFragment(Fragment from, boolean isSrc) {
        Intent intent = new Intent(from.getContext(), SelectLangActivity.class);
        intent.putExtra("is_source", isSrc);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        from.startActivityForResult(intent, 123);
    }

    public static void startFullscreen(Fragment from, String text, String lang) {
        Intent i = new Intent(from.getContext(), FullscreenActivity.class);
        i.putExtra("fullscreen_text", text);
        i.putExtra("text_lang", lang);
        from.startActivityForResult(i, 125);
    }

    /**
     * Uses request code 123, the same as the language picker, with the same slide-up animation.
     */
    public static void startWelcome(Activity from) {
        Intent intent = new Intent(from, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        from.startActivityForResult(intent, 123);
        from.overridePendingTransition(R.anim.activity_up, R.anim.auto_nothing);
    }

    /**
     * Below API 21 the screen slides in from the right; on 21 and above the platform default
     * transition is kept.
     */
    public static void openOfflinePackages(Activity from) {
        IntentUtils.startActivityOfClass(from, OfflineSettingsActivity.class);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            from.overridePendingTransition(R.anim.auto_slide_in_right, R.anim.auto_nothing);
        }
    }

    /**
     * The fragment variant returns its result under 123 and has no animation. The activity variant
     * below uses 125 and slides up.
     */
    public static void startUrlTrFromFragment(Fragment from, String url) {
        Intent i = new Intent(from.getContext(), UrlTrActivity.class);
        i.putExtra("intent_source_text", url);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        from.startActivityForResult(i, 123);
    }

    public static void startUrlTr(Activity from, String url) {
        final Intent i = new Intent(from, UrlTrActivity.class);
        i.putExtra("intent_source_text", url);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        from.startActivityForResult(i, 125);
        from.overridePendingTransition(R.anim.activity_up, R.anim.auto_nothing);
    }

    /**
     * A null uri selects camera mode and dereferences previewSize, so previewSize must then be
     * non-null; with a uri, previewSize is ignored. Example: a null uri with a (1280, 720) preview
     * sends bmpCamera=true, preview_w=1280 and preview_h=720.
     */
    public static void startPhotoRecognize(Activity from, Uri uri, Pair<Integer, Integer> previewSize) {
        final Intent i = new Intent(from, PhotoRecognizeActivity.class);
        if (uri == null) {
            i.putExtra("bmpCamera", true);
            i.putExtra("preview_w", previewSize.first);
            i.putExtra("preview_h", previewSize.second);
        }
        else {
            i.putExtra("bmpImage", uri);
        }
        from.startActivityForResult(i, 125);
    }

    public static void openCamera(Activity activity) {
        IntentUtils.startActivityOfClassForResult(activity, CameraOpenActivity.class, 125);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            activity.overridePendingTransition(R.anim.auto_slide_in_right, R.anim.auto_nothing);
        }
    }

    public static void openAbout(Activity activity) {
        IntentUtils.startActivityOfClass(activity, AboutActivity.class);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            activity.overridePendingTransition(R.anim.auto_slide_in_right, R.anim.auto_nothing);
        }
    }

    public static void openFeedback(Activity activity) {
        IntentUtils.startActivityOfClass(activity, FeedbackActivity.class);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            activity.overridePendingTransition(R.anim.auto_slide_in_right, R.anim.auto_nothing);
        }
    }

    public static void openFeedbackForm(Activity activity) {
        IntentUtils.startActivityOfClass(activity, FeedbackFormActivity.class);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            activity.overridePendingTransition(R.anim.auto_slide_in_right, R.anim.auto_nothing);
        }
    }

    /**
     * The same intent carrying email and description is set as this activity's RESULT_OK result
     * and is also used to start FeedbackSendActivity under the caller's requestCode. The result
     * reaches this activity's own caller only when this activity finishes.
     */
    public static void sendFeedback(Activity activity, int requestCode, String email, String description) {
        final Intent i = new Intent(activity, FeedbackSendActivity.class);
        i.putExtra("email", email);
        i.putExtra("description", description);
        activity.setResult(Activity.RESULT_OK, i);
        activity.startActivityForResult(i, requestCode);
    }

    /**
     * Help, agreement and privacy screens open with the platform default transition on every API
     * level.
     */
    public static void openHelp(Activity activity) {
        IntentUtils.startActivityOfClass(activity, HelpFileActivity.class);
    }

    public static void openAgreement(Activity activity) {
        IntentUtils.startActivityOfClass(activity, AgreementActivity.class);
    }

    public static void openPrivacyPolicy(Activity activity) {
        IntentUtils.startActivityOfClass(activity, PrivacyPolicyActivity.class);
    }

    public static void pickImage(Activity activity, String title, int requestCode) {
        Intent galleryIntent = null;
        // Below API 21, ACTION_GET_CONTENT lets any content provider supply an image. From 21,
        // ACTION_PICK targets the external images collection of MediaStore.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        } else {
            galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        galleryIntent.setType("image/*");

        // Wrapping the intent in a chooser makes the user choose an app each time, under the given
        // title. If no app can handle it, the exception is logged and reported, nothing starts and
        // no result arrives for requestCode.
        final Intent chooser = Intent.createChooser(galleryIntent, title);
        try {
            activity.startActivityForResult(chooser, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.error(e);
            LoggerHelper.reportError((Throwable) e);
        }
    }

    public static void shareText(Fragment fragment, String text) {
        // The builder is bound to the fragment's host activity. The chooser title comes from a
        // string resource, and the result is routed back to the fragment under 125.
        ShareCompat.IntentBuilder intentBuilder = ShareCompat.IntentBuilder.from(fragment.getActivity())
            .setText(text)
            .setType("text/plain")
            .setChooserTitle(R.string.ts_title_send_to_title);

        Intent shareIntent = intentBuilder.getIntent();
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            fragment.startActivityForResult(intentBuilder.createChooserIntent(), 125);

        } catch (ActivityNotFoundException e) {
            // A missing share target is only printed, so the call returns silently.
            e.printStackTrace();
        }
    }

}
