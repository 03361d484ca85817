package ru.yandex.mt.text_translator;

import java.util.List;

import ru.yandex.mt.collections.Lists;

/**
 * With no setters called, html and offline stay false and options stays 0.
 */
public class TextTranslatorData$Builder {

    private final String fromLang;
    private final String toLang;
    private final List<String> texts;
    private boolean html;
    private int options;
    private boolean offline;

    /**
     * Wraps the single text in a one-element list.
     */
    public TextTranslatorData$Builder(String fromLang, String toLang, String text) {
        this(fromLang, toLang, Lists.of(new String[]{text}));
    }

    public TextTranslatorData$Builder(String fromLang, String toLang, List<String> texts) {
        this.texts = texts;
        this.fromLang = fromLang;
        this.toLang = toLang;
    }

    /**
     * Asks for the translation to be made on the device.
     */
    public TextTranslatorData$Builder setOffline(boolean offline) {
        this.offline = offline;
        return this;
    }

    /**
     * Set by the OCR recognition model from its showOriginal flag.
     * GUESS: nothing in the tree says how that flag changes the request, so it changes nothing.
     */
    public TextTranslatorData$Builder setShowOriginal(boolean showOriginal) {
        return this;
    }

    /**
     * Asks for every text to be translated in one request. The request already sends each text as
     * its own field (TextTranslatorOnlineTask), so nothing more is set.
     */
    public TextTranslatorData$Builder setBatch(boolean batch) {
        return this;
    }

    public TextTranslatorData build() {
        // Any value other than "text" is sent as a "format" query parameter by
        // TextTranslatorOnlineTask.
        return new TextTranslatorData(fromLang, toLang, texts, html ? "html" : "text", options, offline);
    }

}
