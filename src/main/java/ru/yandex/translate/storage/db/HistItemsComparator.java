/*
 * Orders HistoryItems by their millisecond date, newest first.
 */
package ru.yandex.translate.storage.db;

import java.util.Comparator;

public class HistItemsComparator implements Comparator {

    @Override
    public int compare(Object first, Object second) {
        return compareByDate(((HistoryItem) first), ((HistoryItem) second));
    }


    /**
     * Example: dates 5 and 9 give 1, so the later item sorts first; equal dates give 0.
     */
    public int compareByDate(HistoryItem first, HistoryItem second) {
        int result = 0;
        long firstDate = first.getDate();
        long secondDate = second.getDate();

        if (secondDate > firstDate) {
            result = 1;
        } else if (firstDate > secondDate) {
            result = -1;
        }
        return result;
    }
}
