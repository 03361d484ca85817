package ru.yandex.mt.text;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public final class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * The locale the context's resources are shown in; on API 24 and later the first of the
     * configuration's locale list.
     */
    public static Locale getLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }

    /**
     * Reads a language tag such as "en", "en-US" or "en_US"; the underscore form is read as the
     * hyphen one.
     */
    public static Locale toLocale(String languageTag) {
        return Locale.forLanguageTag(languageTag.replace('_', '-'));
    }
}
