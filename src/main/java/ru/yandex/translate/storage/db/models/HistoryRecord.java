package ru.yandex.translate.storage.db.models;

import ru.yandex.common.models.LangPair;

/**
 * A translation entry. Identity depends only on text and language pair; translation and extra are
 * ignored.
 */
public class HistoryRecord {
    protected String text;
    protected String translation;
    protected String extra;
    protected LangPair langPair;

    public HistoryRecord() {
    }

    public HistoryRecord(String text, String translation, String extra, LangPair langPair) {
        this.text = text;
        this.translation = translation;
        this.extra = extra;
        this.langPair = langPair;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof HistoryRecord) && this.text.equals(((HistoryRecord) obj).getText()) && this.langPair.equals(((HistoryRecord) obj).getLangPair());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals. If both are null the result is (0 + 31) * 31 =
        // 961.
        String str = this.text;
        int hashCode = ((str == null ? 0 : str.hashCode()) + 31) * 31;
        LangPair langPair = this.langPair;
        return hashCode + (langPair != null ? langPair.hashCode() : 0);
    }

    public String getText() {
        return this.text;
    }

    public String getTranslation() {
        return this.translation;
    }

    public LangPair getLangPair() {
        return this.langPair;
    }

    @Override
    public String toString() {
        return String.format("%s %s", this.text, this.langPair.toString());
    }
}
