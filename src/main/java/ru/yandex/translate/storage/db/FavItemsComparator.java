/*
 * Orders HistoryItems by favourite insert time, newest first.
 */
package ru.yandex.translate.storage.db;

import java.sql.Timestamp;
import java.util.Comparator;

public class FavItemsComparator implements Comparator {


    @Override
    public int compare(Object first, Object second) {
        return compareByFavDate( ((HistoryItem) first), ((HistoryItem) second));
    }


    /**
     * Example: first at 100 and second at 200 gives 1, so the 200 item sorts ahead. If either time
     * is null the result is 0, treating that pair as equal.
     */
    public int compareByFavDate(HistoryItem first, HistoryItem second) {
        int result = 0;
        Timestamp firstFav =  first.getFavInsertDate();
        Timestamp secondFav = second.getFavInsertDate();

        if (firstFav != null && secondFav != null) {
            long firstFavTs = firstFav.getTime();
            long secondFavTs = secondFav.getTime();

            if (secondFavTs > firstFavTs) {
                result = 1;
            } else
                if (firstFavTs > secondFavTs) {
                result = -1;
            }
        }

        return result;
    }
}
