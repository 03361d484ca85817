/*
 * Immutable speech request holding text, language, speed and an offline-only flag. The constructor
 * collapses whitespace in the text, and the helpers test the text and format the speed for the
 * online request URL.
 */
package ru.yandex.translate.core.tts;

import java.util.Locale;
import java.util.regex.Pattern;

import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.utils.UriUtils;

public class TTSData {

    /**
     * Matches runs of whitespace other than carriage return and line feed, so line breaks survive
     * normalization.
     */
    private static final Pattern whitespacePattern = Pattern.compile("[^\\S\\r\\n]+");

    public final String text;
    public final String language;
    public final float speed;
    public final boolean offlineOnly;

    public TTSData(String text, String language, float speed, boolean offlineOnly) {
        this.text = normalizeText(text);
        this.language = language;
        this.speed = speed;
        this.offlineOnly = offlineOnly;
    }

    private static String normalizeText(String text) {
        // Trims both ends, then turns each run of spaces or tabs into one space, so "  a \t b\nc "
        // becomes "a b\nc"; a null text stays null.
        return (text != null) ? whitespacePattern.matcher(text.trim()).replaceAll(" ") : text;
    }

    public boolean isTextEmpty() {
        return StringUtils.isEmpty(text);
    }

    public boolean isPlainText() {
        return StringUtils.containsLetterOrDigit(text) && !UriUtils.isUrl(text) && !UriUtils.isEmail(text);
    }

    public String formatSpeed() {
        // Locale.US keeps a dot as the decimal mark, so 1f gives "1.0" and never "1,0".
        return String.format(Locale.US, "%.1f", speed);
    }
}
