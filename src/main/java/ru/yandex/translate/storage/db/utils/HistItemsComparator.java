package ru.yandex.translate.storage.db.utils;

import java.util.Comparator;

import ru.yandex.translate.storage.db.models.HistoryItem;

/**
 * Компоратор записей для сравнения по времени обновления
 */
public class HistItemsComparator implements Comparator
{
    @Override
    public int compare(Object o1, Object o2)
    {
        // The cast is unchecked, so both arguments must be HistoryItem.
        return compareByTimestamp((HistoryItem) o1, (HistoryItem) o2);
    }

    /**
     * Сравнение по времени обновления/добавления
     *
     * @param first  Первый сравниваемый элемент
     * @param second Второй сравниваемый элемент
     * @return Результат сравнения в виде целого числа (отрицательное - first более новый, 0 - одинакового времени, положительное - second более новый)
     */

    public int compareByTimestamp(HistoryItem first, HistoryItem second)
    {
        long t1 = first.getChangeTime();
        long t2 = second.getChangeTime();
        // The order is descending: first at 200 and second at 100 gives -1, so the larger change
        // time sorts first.
        return t2 > t1 ? 1 : t1 > t2 ? -1 : 0;
    }
}
