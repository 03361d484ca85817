package ru.yandex.translate.core.translate.models;

import java.util.ArrayList;

import ru.yandex.common.models.LangPair;

/**
 * Collects fields for a TrHolder. Unset values match TrHolder's own field defaults.
 */
public class TrHolder$Builder {
    private ArrayList<String> texts;
    private String text;
    private LangPair lang;

    int mode = 0;
    private boolean detect = true, forceTr = false, refreshTr = false, addHistory = false;

    public TrHolder$Builder withText(String text) {
        this.text = text;
        return this;
    }

    public TrHolder$Builder withRefreshTr(boolean refreshTr) {
        this.refreshTr = refreshTr;
        return this;
    }

    public TrHolder$Builder withForceTr(boolean forceTr) {
        this.forceTr = forceTr;
        return this;
    }

    public TrHolder$Builder withAddHistory(boolean addHistory) {
        this.addHistory = addHistory;
        return this;
    }

    public TrHolder$Builder withDetect(boolean detect) {
        this.detect = detect;
        return this;
    }

    public TrHolder$Builder withLang(LangPair lang) {
        this.lang = lang;
        return this;
    }

    /**
     * Uses the list constructor when texts is set, otherwise the single-text one.
     */
    public TrHolder build() {
        TrHolder result;
        if (texts != null) {
            result = new TrHolder(texts, lang, detect, forceTr,
                    refreshTr, addHistory);
        } else {
            result = new TrHolder(text, lang, detect, forceTr,
                    refreshTr, addHistory);
        }
        return result;
    }
}
