/*
 * Gives the collection record that follows the current text and pair, for swiping through a
 * collection. The list comes from setRecords. A match returns its successor, the last match
 * returns null, and no match or blank text returns the first record.
 */
package ru.yandex.translate.core.interactor;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.ILangPair;
import ru.yandex.translate.storage.db.models.CollectionRecord;

public class SwipeHistoryItemProvider {

    private List<CollectionRecord> records = new ArrayList<>();

    public void setRecords(List<CollectionRecord> records) {
        this.records = records;
    }

    public CollectionRecord findNextRecord(String text, ILangPair langPair) {
        if (records.size() == 0) return null;

        // Blank text is kept as is and makes the loop return the first record.
        text = StringUtils.isBlank(text) ? text : text.trim();
        boolean found = false;
        CollectionRecord firstTop = null;

        for (CollectionRecord item : records) {
            if (found) return item;
            if (firstTop == null) {
                if (StringUtils.isBlank(text)) return item;
                firstTop = item;
            }

            // Only the latest item decides found. With records A, B, C, matching B returns C on
            // the next pass, while matching C leaves found true after the loop.
            found = item.getText().equals(text) && item.getLangPair().equals(langPair);
        }

        if (found) return null; // at end of collection
        else return firstTop; // not collected
    }
}
