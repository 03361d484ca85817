package ru.yandex.translate.core.models;

import ru.yandex.mt.android.utils.StringUtils;

/**
 * What an incoming intent asks to translate: the text, the language or direction, and a page
 * address. Any of them may be null.
 */
public class IntentHolder implements IIntentHolder {

    private final String text;
    private final String lang;
    private final String url;

    public IntentHolder(String text, String lang, String url) {
        this.text = text;
        this.lang = lang;
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public String getLang() {
        return lang;
    }

    /**
     * True when there is neither text nor an address to open; a language alone is no content.
     */
    public boolean isEmpty() {
        return StringUtils.isBlank(text) && StringUtils.isBlank(url);
    }

    // The intent parts under IIntentHolder's names, matched to what TranslatePresenter.handleIntent
    // reads from them: the text to translate, the direction it parses as a pair, and the address
    // it shows as a title. GUESS: this mapping of parts to names.

    /** The text (getText). */
    @Override
    public String getAction() {
        return text;
    }

    /** The language or direction (getLang). */
    @Override
    public String getDataUri() {
        return lang;
    }

    /** The page address. */
    @Override
    public String getCategory() {
        return url;
    }
}
