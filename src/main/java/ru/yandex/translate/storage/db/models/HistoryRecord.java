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
    /**
     * The speller's correction of the text, kept apart from extra (the dictionary entry).
     */
    protected String spellerAnswer;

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

    /**
     * Another name for getTranslation, matching the builder's setTranslatedText.
     */
    public String getTranslatedText() {
        return this.translation;
    }

    public LangPair getLangPair() {
        return this.langPair;
    }

    /** The translation direction as the pair's key (as AppPreferences stores it), null without a pair. */
    public String getDirection() {
        return langPair != null ? langPair.getKey() : null;
    }

    public String getSpellerAnswer() {
        return this.spellerAnswer;
    }

    /**
     * Another name for getText, matching the history table's source_text column.
     */
    public String getSourceText() {
        return this.text;
    }

    /**
     * The dictionary entry, kept in extra and stored in the history table's dict column.
     */
    public String getDict() {
        return this.extra;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * A record can be stored only with a non-empty text and translation and a language pair.
     */
    public boolean isValid() {
        return this.text != null && !this.text.isEmpty()
                && this.translation != null && !this.translation.isEmpty()
                && this.langPair != null;
    }

    /**
     * Every field starts null. The source text and translated text setters are other names for
     * setText and setTranslation.
     */
    public static class Builder {
        private String text;
        private String translation;
        private String dictionary;
        private String spellerAnswer;
        private LangPair langPair;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setSourceText(String sourceText) {
            return setText(sourceText);
        }

        public Builder setTranslation(String translation) {
            this.translation = translation;
            return this;
        }

        public Builder setTranslatedText(String translatedText) {
            return setTranslation(translatedText);
        }

        public Builder setDictionary(String dictionary) {
            this.dictionary = dictionary;
            return this;
        }

        public Builder setSpellerAnswer(String spellerAnswer) {
            this.spellerAnswer = spellerAnswer;
            return this;
        }

        public Builder setLangPair(LangPair langPair) {
            this.langPair = langPair;
            return this;
        }

        public HistoryRecord build() {
            HistoryRecord record = new HistoryRecord(text, translation, dictionary, langPair);
            record.spellerAnswer = spellerAnswer;
            return record;
        }
    }

    @Override
    public String toString() {
        return String.format("%s %s", this.text, this.langPair.toString());
    }
}
