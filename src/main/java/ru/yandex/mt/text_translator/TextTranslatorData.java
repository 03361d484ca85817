/*
 * Holds one translation request: the language pair, the texts, a format string, option flags and
 * whether to translate on the device. Every field is set once in the constructor and has no
 * setter.
 */
package ru.yandex.mt.text_translator;

import java.util.List;

import ru.yandex.mt.collections.Lists;

public class TextTranslatorData {

    private final String fromLang;
    private final String toLang;
    private final List<String> texts;
    private final String format;
    private final int options;
    private final boolean offline;

    public TextTranslatorData(String fromLang, String toLang, List<String> texts, String format, int options, boolean offline) {
        this.format = format;
        this.options = options;
        this.offline = offline;
        this.fromLang = fromLang;
        this.toLang = toLang;
        this.texts = Lists.copyOf(texts);
    }

    public int getOptions() {
        return options;
    }

    /**
     * Returns the first text, or null when Lists.isEmpty reports the list empty, so callers that
     * send a single text read it here.
     */
    public String getText() {
        return Lists.isEmpty(texts) ? null : texts.get(0);
    }

    public String getFromLang() {
        return fromLang;
    }

    public String getToLang() {
        return toLang;
    }

    public List<String> getTexts() {
        return Lists.copyOf(texts);
    }

    public String getFormat() {
        return format;
    }

    public boolean isOffline() {
        return offline;
    }

}
