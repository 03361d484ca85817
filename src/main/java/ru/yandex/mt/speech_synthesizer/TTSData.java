/*
 * Holds one speech request: text, a language code, a playback speed and a flag asking for a player
 * capability. Equality compares speed through its one-decimal string form, so speeds that round
 * alike count as equal.
 */
package ru.yandex.mt.speech_synthesizer;

import android.text.TextUtils;

import java.util.Locale;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.mt.android.utils.UriUtils;

public class TTSData {
    public final String text;
    public final String lang;
    public final float speed;
    public final boolean requiresCapability;

    public TTSData(String text, String lang, float speed, boolean requiresCapability) {
        // Text is normalized here once, so length checks and the URL built later all see the value
        // returned by StringUtils.normalize.
        this.text = StringUtils.normalize(text);
        this.lang = lang;
        this.speed = speed;
        this.requiresCapability = requiresCapability;
    }

    public boolean isTextEmpty() {
        return StringUtils.isEmpty(text);
    }

    public boolean isPlainText() {
        return StringUtils.isNotEmpty(text) && !UriUtils.isUri(text) &&
            !UriUtils.containsUri(text);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TTSData)) {
            return false;
        }

        TTSData that = (TTSData) o;

        // Speeds are compared after formatting, so 1.04f and 1.0f both become "1.0" and count as
        // equal.
        return requiresCapability == that.requiresCapability &&
            TextUtils.equals(text, that.text) &&
            TextUtils.equals(lang, that.lang) &&
            TextUtils.equals(getSpeedString(), that.getSpeedString());
    }

    public String getSpeedString() {
        // Locale.US keeps a dot separator, so a speed of 1.5f gives "1.5" in every device locale
        // instead of "1,5".
        return String.format(Locale.US, "%.1f", speed);
    }
}
