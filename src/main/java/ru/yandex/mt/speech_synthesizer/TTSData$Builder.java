/*
 * Fluent builder that stores text, language, speed and a capability flag through setters that
 * return this, then passes them to the TTSData constructor; speed is 1 unless setSpeed is called.
 */
package ru.yandex.mt.speech_synthesizer;

public class TTSData$Builder {
    private String text;
    private String lang;
    private float speed = 1;
    private boolean requiresCapability;

    public TTSData$Builder() {}

    public TTSData$Builder setText(String text) {
        this.text = text;
        return this;
    }

    public TTSData$Builder setLang(String lang) {
        this.lang = lang;
        return this;
    }

    public TTSData$Builder setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public TTSData$Builder setRequiresCapability(boolean requiresCapability) {
        this.requiresCapability = requiresCapability;

        return this;
    }

    /**
     * Each call constructs a new TTSData, so one builder can produce several instances.
     */
    public TTSData build() {
        return new TTSData(text, lang, speed, requiresCapability);
    }
}
