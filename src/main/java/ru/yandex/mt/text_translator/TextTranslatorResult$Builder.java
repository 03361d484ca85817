/*
 * Gathers the language and texts the JSON parser reads; either one stays null when the reply lacks
 * that key, and build passes it on unchanged.
 */
package ru.yandex.mt.text_translator;

import java.util.List;

public class TextTranslatorResult$Builder {

    private String lang;
    private List<String> texts;

    public TextTranslatorResult$Builder setLang(String lang) {
        this.lang = lang;
        return this;
    }

    public TextTranslatorResult$Builder setTexts(List<String> texts) {
        this.texts = texts;
        return this;
    }

    public TextTranslatorResult build() {
        return new TextTranslatorResult(lang, texts);
    }

}
