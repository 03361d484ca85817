package unnamed;

import android.app.Activity;
import android.net.Uri;
import androidx.core.app.ActivityCompat;
import io.appmetrica.analytics.AppMetrica;
import java.util.Locale;
import ru.yandex.translate.core.models.TextPasteEnum;

/**
 * App-wide access to analytics: the TranslateAnalytics the application sets up at start, and
 * shortcuts for the reports that screens send without holding an analytics object of their own.
 */
public final class Metrica {
    public static final Metrica INSTANCE = new Metrica();

    // Set once the application has built its analytics; read by screens when they report.
    public static TranslateAnalytics analytics;

    private Metrica() {
    }

    /**
     * Sends a caught failure with an optional message (for example the class it came from).
     */
    public static void reportError(String message, Throwable error) {
        AppMetrica.reportError(message, error);
    }

    /**
     * Reports a boolean setting that the user switched, by its setting number.
     */
    public static void reportToggle(int setting, boolean oldValue, boolean newValue) {
        analytics.reportSettingsChange(settingKey(setting), oldValue, newValue);
    }

    // The preference key that the caller of each setting number writes.
    private static String settingKey(int setting) {
        switch (setting) {
            case 1:
                return "define_lang";
            case 2:
                return "enter_to_translate";
            case 3:
                return "translate_tips";
            case 4:
                return "autorotate_image";
            case 5:
                return "is_fast_tr";
            case 7:
                return "is_history_enabled";
            case 8:
                return "stories_settings";
            default:
                return String.valueOf(setting);
        }
    }

    /**
     * A language picked in the site translation bar; isSource tells which side.
     */
    public static void reportLanguageSwitch(String url, String lang, boolean isSource) {
        analytics.reportUrlLangSelect(url, lang, isSource);
    }

    /**
     * Text that another app handed to the quick translation popup, reported as a text input of
     * type tr_popup with the direction, the length and the referrer of the activity; a referrer
     * that can't be read is reported as "".
     */
    public static void trackOpen(Activity activity, int length, ActionParams pair) {
        String referrer = "";
        try {
            Uri referrerUri = ActivityCompat.getReferrer(activity);
            if (referrerUri != null) {
                referrer = referrerUri.toString();
            }
        } catch (Exception e) {
            reportError(null, e);
        }
        analytics.reportTextInput(TextPasteEnum.TR_POPUP.name().toLowerCase(Locale.US),
                String.valueOf(pair != null ? pair.getDirection() : null), length, referrer);
    }

    public final void reportLengths(int srcLen, String dir, int trgLen) {
        analytics.reportHistoryCardTap(srcLen, dir, trgLen);
    }

    // The reports below have no event of their own in TranslateAnalytics; they send nothing.

    public static void reportSwipe(boolean rejected, boolean isSuper) {
    }

    public static void report(int count, String items) {
    }

    public static void trackLaunch(Object state) {
    }
}
