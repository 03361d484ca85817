/*
 * A stored translation with its row id, last-use date in milliseconds and favourite insert time,
 * plus optional display overrides for source and translation text. Equality and hashing come from
 * HistoryItemBase, so two items with the same text and pair count as one entry even with different
 * ids. The natural ordering puts later favourite times first.
 */
package ru.yandex.translate.storage.db;

import java.sql.Timestamp;

import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.utils.DateUtils;

public class HistoryItem extends HistoryItemBase implements Comparable {
    private long id;
    private String customTranslation;
    private String customSourceText;

    private Timestamp favInsertDate;
    private long date;

    @Override
    public int compareTo(Object another) {
        return compareFavDate((HistoryItem) another);
    }


    public HistoryItem() {
    }

    /**
     * Copies id, texts, pair and dates; the custom display texts are not carried over and start
     * null.
     */
    public HistoryItem(HistoryItem item) {
        this(item.getId(), item.getSourceText(), item.getTranslationText(),
                item.getDictText(), item.getLangPair(), item.getFavInsertDate(), item.getDate());
    }

    public HistoryItem(long id, String sourceText, String translationText, String dictText,
                       LangPair langPair, Timestamp favInsertDate, long date) {
        super(sourceText, translationText, dictText, langPair);
        this.id = id;
        this.favInsertDate = favInsertDate;
        this.date = date;
    }

    /**
     * Takes the pair and favourite date as strings, parsed by LangPair.parse and
     * DateUtils.parseDate.
     */
    public HistoryItem(long id, String sourceText, String translationText, String dictText,
                       String langPair, String favInsertDate, long date) {
        super(sourceText, translationText, dictText, langPair);
        this.id = id;
        this.favInsertDate = DateUtils.parseDate(favInsertDate);
        this.date = date;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    Timestamp getFavInsertDate() {
        return favInsertDate;
    }

    void setFavInsertDate(Timestamp favInsertDate) {
        this.favInsertDate = favInsertDate;
    }

    /**
     * Reversed order via another.compareTo(this): this at 10:00 and another at 11:00 gives a
     * positive result, placing this after. A null on either side gives 0.
     */
    public int compareFavDate(HistoryItem another) {
        return another.getFavInsertDate() != null && this.getFavInsertDate() != null
                ? another.getFavInsertDate().compareTo(this.getFavInsertDate())
                : 0;
    }

    long getDate() {
        return date;
    }

    void setDate(long date) {
        this.date = date;
    }

    public String getSourceDisplay() {
        // A null or empty override falls back to the stored source text; the translation display
        // below works the same way.
        return StringUtils.isEmpty((CharSequence) customSourceText) ? sourceText : customSourceText;
    }

    public void setCustomSourceText(String customSourceText) {
        this.customSourceText = customSourceText;
    }

    public String getTranslationDisplay() {
        return StringUtils.isEmpty((CharSequence) customTranslation) ? translationText : customTranslation;
    }

    public void setCustomTranslation(String customTranslation) {
        this.customTranslation = customTranslation;
    }
}
