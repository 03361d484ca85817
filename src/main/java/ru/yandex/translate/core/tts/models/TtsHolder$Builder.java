/*
 * Chained builder that collects text, language and sound type and turns them into a TtsHolder; any
 * field never set stays null.
 */
package ru.yandex.translate.core.tts.models;

import ru.yandex.common.models.TypeSoundTts;

public class TtsHolder$Builder {

    private String text;
    private String lang;
    private TypeSoundTts type;

    public TtsHolder$Builder() {
    }

    /**
     * Seeds all three fields from an existing holder; that holder's index and active flag are not
     * carried over.
     */
    public TtsHolder$Builder(TtsHolder other) {
        this.text = other.getText();
        this.lang = other.getLang();
        this.type = other.getType();
    }

    public TtsHolder$Builder setText(String text) {
        this.text = text;
        return this;
    }

    public TtsHolder$Builder setLang(String lang) {
        this.lang = lang;
        return this;
    }

    public TtsHolder$Builder setType(TypeSoundTts type) {
        this.type = type;
        return this;
    }

    public TtsHolder build() {
        return new TtsHolder(text, lang, type);
    }
}
