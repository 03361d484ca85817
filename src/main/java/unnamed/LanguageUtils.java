package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Writing direction of a language given by its code, as the platform's locale data has it.
 */
public final class LanguageUtils {
    private LanguageUtils() {
    }

    /**
     * Whether text in the language runs right to left (Arabic, Hebrew, Persian, ...). A null code
     * is left to right.
     */
    public static boolean isRtl(String languageCode) {
        if (languageCode == null) {
            return false;
        }
        return TextUtils.getLayoutDirectionFromLocale(new Locale(languageCode)) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isRtlLanguage(String languageCode) {
        return isRtl(languageCode);
    }
}
