/*
 * Shows a piece of text full-screen. onCreate reads fullscreen_text and fullscreen_lang_code from
 * the intent, trims the text and shows it in a scrolling auto-size view with a typeface picked for
 * the language. It then reports a fullscreen_open AppMetrica event with the text length,
 * translation direction and the location the text came from. If the intent, its extras or
 * non-blank text are missing, the activity finishes at once. The overridden finish always returns
 * RESULT_OK naming this activity's class, and onDestroy drops the close button's listener.
 */
package ru.yandex.translate.ui.activities;

import androidx.core.view.ViewCompat;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.core.app.ActivityCompat;

import io.appmetrica.analytics.AppMetrica;

import ru.yandex.mt.translate.common.old.ui.AutoSizeTextViewExt;
import ru.yandex.translate.core.TranslateApp;

import unnamed.ActionParams;
import unnamed.Analytics;
import unnamed.AppMetricaReporter;
import java.lang.ref.WeakReference;
import unnamed.ErrorReporter;
import unnamed.FontSet;
import unnamed.Metrica;
import unnamed.FactoryHolder;
import unnamed.TextUtils3;
import unnamed.TranslateAnalytics;
import unnamed.TranslationMeta;
import unnamed.WindowInsetsApplier;
import androidx.collection.ArrayMap;

public class FullscreenActivity extends Activity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * A weak reference to this same instance; onCreate reads it back as activity and works through
     * it.
     */
    public final WeakReference<FullscreenActivity> activityRef = new WeakReference<>(this);
    public FontSet typefaceProvider;
    public AutoSizeTextViewExt textView;
    public View closeButton;

    /**
     * Calls Activity.onCreate and routes the volume keys to the music stream; onCreate runs it
     * before anything else.
     */
    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    public final void finish() {
        // Every finish call, from the close button or from missing text, returns RESULT_OK with
        // the simple class name under the extra activity.
        Intent intent = new Intent();
        intent.putExtra("activity", getClass().getSimpleName());
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateBase(savedInstanceState);

        // Created before the text is shown, since the typeface for the language code is looked up
        // from it.
        typefaceProvider = new FontSet(this);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);

        setContentView(2131558433);

        textView = (AutoSizeTextViewExt) ActivityCompat.requireViewById(this, 2131363317);
        closeButton = ActivityCompat.requireViewById(this, 2131362147);
        // The lambda calls the overridden finish, so closing by the button also sets the result.
        closeButton.setOnClickListener(view -> finish());

        textView.setMovementMethod(ScrollingMovementMethod.getInstance());

        Intent intent = getIntent();
        FullscreenActivity activity = activityRef.get();
        Bundle extras;
        String text;
        // text is assigned inside the condition, so the branch runs only once intent and extras
        // are non-null and TextUtils3.isBlank reports the string as not blank.
        if (intent != null && (extras = intent.getExtras()) != null
                && !TextUtils3.isBlank(text = extras.getString("fullscreen_text"))) {
            // Trim and drop blank lines
            text = text.trim().replaceAll("(?m)^[ \t]*\r?\n", "");

            String langCode = extras.getString("fullscreen_lang_code");
            if (activity.textView != null) {
                activity.textView.setTextPermanent(text);
            }

            if (activity.textView != null) {
                FontSet typeFaceProv = activity.typefaceProvider;
                // A language typeface is used only when both the language code and the FontSet
                // exist; otherwise null is passed.
                if (langCode != null && typeFaceProv != null) {
                    activity.textView.setTypeface(typeFaceProv.typefaceFor(langCode));
                } else {
                    activity.textView.setTypeface(null);
                }
            }

            // getCurrent may give null; then String.valueOf turns the direction into the text
            // "null" instead of failing.
            ActionParams actionParams = FactoryHolder.require().getCurrent();
            TranslationMeta translationLoggingParams =
                    (TranslationMeta) extras.getParcelable("fullscreen_translation_logging_params");
            // Without the parcelable, the event still gets block, translation and location values
            // from this fixed TranslationMeta.
            if (translationLoggingParams == null) {
                translationLoggingParams = new TranslationMeta(1, 0, 0);
            }

            int textLength = text.length();
            TranslateAnalytics analyticsInstance = Metrica.analytics;
            String direction = String.valueOf(actionParams != null ? actionParams.getDirection() : null);
            int blockNum = translationLoggingParams.blockNum;
            int translationNum = translationLoggingParams.translationNum;
            String locationName;
            // Several codes share one name, so 4 and 5 both log "ocr"; 17, 0 and any code outside
            // 1 to 23 report an error and return, which skips both the event and the insets
            // listener set at the end of onCreate.
            switch (translationLoggingParams.locationCode) {
                case 1:
                case 2:
                    locationName = "translation";
                    break;
                case 3:
                    locationName = "dialog";
                    break;
                case 4:
                case 5:
                    locationName = "ocr";
                    break;
                case 6:
                case 7:
                    locationName = "photo";
                    break;
                case 8:
                case 9:
                case 10:
                    locationName = "realtime";
                    break;
                case 11:
                case 14:
                    locationName = "realtime_word";
                    break;
                case 12:
                    locationName = "history";
                    break;
                case 13:
                    locationName = "collection";
                    break;
                case 15:
                    locationName = "realtime_lite";
                    break;
                case 16:
                    locationName = "doc_scanner";
                    break;
                case 18:
                case 19:
                    locationName = "quick_tr";
                    break;
                case 20:
                case 21:
                    locationName = "card_learn";
                    break;
                case 22:
                    locationName = "homonym";
                    break;
                case 23:
                    locationName = "translation_src_edit";
                    break;
                default:
                    ErrorReporter.report("Invalid clientId!");
                    return;
            }

            // The event gets ucid, sid, the text length as len, the direction as dir,
            // translation_block_num, translation_num and location, and the map goes through
            // validateLocation before it is sent.
            ArrayMap eventParams = Analytics.newParams(analyticsInstance, 0);
            eventParams.put("ucid", analyticsInstance.ucidProvider.getUcid());
            Analytics.putPairs(eventParams, "sid", TranslateApp.sessionId, textLength, "len");
            Analytics.putPairs(eventParams, "dir", direction, blockNum, "translation_block_num");
            eventParams.put("translation_num", translationNum);
            eventParams.put("location", locationName);
            analyticsInstance.validateLocation(eventParams);
            AppMetricaReporter.initializeOnce();
            AppMetrica.reportEvent("fullscreen_open", eventParams);
        } else {
            // With no text to show, finish sets the result and closes the activity; the insets
            // listener below is still set.
            activity.finish();
        }

        final View container = findViewById(2131361877);
        ViewCompat.setOnApplyWindowInsetsListener(container, new WindowInsetsApplier((byte) 0));
    }

    @Override
    public final void onDestroy() {
        // closeButton is null only when onCreate never reached it.
        if (closeButton != null) {
            closeButton.setOnClickListener(null);
        }
        super.onDestroy();
    }
}
