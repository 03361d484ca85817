/*
 * Holds the source text, translation, dictionary text and language pair of a translation. Identity
 * is defined by source text and language pair only.
 */
package ru.yandex.translate.storage.db;

import ru.yandex.common.models.LangPair;

public class HistoryItemBase {
    protected String sourceText;
    protected String translationText;
    protected String dictText;
    protected LangPair langPair;

    public HistoryItemBase(String sourceText, String translationText, String dictText, LangPair langPair) {
        this.sourceText = sourceText;
        this.translationText = translationText;
        this.dictText = dictText;
        this.langPair = langPair;
    }

    /**
     * The pair string is turned into a LangPair by LangPair.parse.
     */
    public HistoryItemBase(String sourceText, String translationText, String dictText, String langPair) {
        this.sourceText = sourceText;
        this.translationText = translationText;
        this.dictText = dictText;
        this.langPair = LangPair.parse(langPair);
    }

    public HistoryItemBase() {
    }

    /**
     * Translation and dictionary text are ignored, so "cat" en-ru with two different translations
     * counts as equal. This item's source text and pair must be non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof HistoryItemBase)) {
            return false;
        }
        HistoryItemBase item = (HistoryItemBase) o;
        return sourceText.equals(item.getSourceText()) && langPair.equals(item.getLangPair());
    }

    /**
     * Hashes the same two fields as equals, and treats null as 0, so equal items share a hash.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (sourceText == null ? 0 : sourceText.hashCode());
        result = 31 * result + (langPair == null ? 0 : langPair.hashCode());
        return result;
    }

    public String getSourceText() {
        return sourceText;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public String getTranslationText() {
        return translationText;
    }

    public void setTranslationText(String translationText) {
        this.translationText = translationText;
    }

    public LangPair getLangPair() {
        return langPair;
    }

    public void setLangPair(LangPair langPair) {
        this.langPair = langPair;
    }

    public String getDictText() {
        return dictText;
    }

    public void setDictText(String dictText) {
        this.dictText = dictText;
    }

    /**
     * Requires a non-null pair.
     */
    @Override
    public String toString() {
        return String.format("%s %s", sourceText, langPair.toString());
    }
}
