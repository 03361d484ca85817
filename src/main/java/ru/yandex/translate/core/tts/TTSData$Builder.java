/*
 * Fluent builder for a speech request. Each setter stores one field and returns the builder, and
 * build passes all four fields to the TTSData constructor, which normalizes the text.
 */
package ru.yandex.translate.core.tts;

public class TTSData$Builder {

    private String text;
    private String language;
    /**
     * Speed defaults to the normal rate of 1; text and language stay null unless they are set.
     */
    private float speed = 1f;
    private boolean offlineOnly;

    public TTSData$Builder setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public TTSData$Builder setText(String text) {
        this.text = text;
        return this;
    }

    public TTSData$Builder setOfflineOnly(boolean offlineOnly) {
        this.offlineOnly = offlineOnly;
        return this;
    }

    public TTSData build() {
        return new TTSData(text, language, speed, offlineOnly);
    }

    public TTSData$Builder setLanguage(String language) {
        this.language = language;
        return this;
    }
}
