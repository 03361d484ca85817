/*
 * An immutable speech request holding the text, the language code, the rate, and whether it must
 * be spoken offline. Equality ignores the offline flag and compares the rate only to one decimal
 * place.
 */
package ru.yandex.mt.speech_synthesizer;

import android.text.TextUtils;

import java.util.Locale;

public class SpeechData {
    private final String text;
    private final String language;
    private final float speed;

    private final boolean offline;

    public SpeechData(String text, String language, float speed, boolean offline) {
        this.text = text;
        this.language = language;
        this.speed = speed;
        this.offline = offline;
    }

    public float getSpeed() {
        return speed;
    }

    public String getText() {
        return text;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Formatted with Locale.US, so the separator is always a dot; for example, a speed of 0.75
     * gives "0.8".
     */
    public String getSpeedText() {
        return String.format(Locale.US, "%.1f", speed);
    }

    public boolean isOffline() {
        return offline;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SpeechData)) {
            return false;
        }

        final SpeechData data = (SpeechData) o;
        // Because of the rounding, speeds 1.0 and 1.04 compare equal. TextUtils.equals treats two
        // null strings as equal.
        return TextUtils.equals(text, data.getText())
                && TextUtils.equals(language, data.getLanguage())
                && TextUtils.equals(getSpeedText(), data.getSpeedText());
    }
}
