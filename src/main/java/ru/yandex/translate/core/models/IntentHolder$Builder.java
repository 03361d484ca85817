package ru.yandex.translate.core.models;

/**
 * Builds an IntentHolder from the parts that are set; the address stays null.
 */
public class IntentHolder$Builder {

    private String text;
    private String lang;

    public IntentHolder$Builder setText(String text) {
        this.text = text;
        return this;
    }

    public IntentHolder$Builder setLang(String lang) {
        this.lang = lang;
        return this;
    }

    public IntentHolder build() {
        return new IntentHolder(text, lang, null);
    }
}
