package ru.yandex.translate.storage.db.utils;

import java.util.Comparator;

import ru.yandex.translate.storage.db.models.HistoryItem;

/**
 * Компоратор записей для сравнения по дате
 */
public class FavItemsComparator implements Comparator
{
    @Override
    public int compare(Object o1, Object o2)
    {
        // The cast is unchecked, so both arguments must be HistoryItem.
        return compareByDate((HistoryItem) o1, (HistoryItem) o2);
    }

    /**
     * Сравнение по дате
     *
     * @param first  Первый сравниваемый элемент
     * @param second Второй сравниваемый элемент
     * @return Результат сравнения в виде целого числа (отрицательное - first более новый, 0 - одинаковой даты или дата отсутствует, положительное - second более новый)
     */

    public int compareByDate(HistoryItem first, HistoryItem second)
    {   int result = 0;
        // If either date is null, the pair counts as equal.
        if ( (first.getDate() == null) || (second.getDate() == null) )
            return result;

        // t2 holds the first item's time and t1 the second's. A positive result means second is
        // newer, so sorting puts newer dates first.
        long t2 = first.getDate().getTime();
        long t1 = second.getDate().getTime();
        if (t1 > t2) {
            result = 1;
        }
        else if (t2 > t1) {
            result = -1;
        }
        return result;
    }
}
