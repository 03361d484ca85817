/*
 * Orders components by the natural ordering of their dates. It throws NullPointerException when
 * the first component's date is null.
 */
package ru.yandex.translate.core.offline;

import java.util.Comparator;

import ru.yandex.translate.core.offline.domains.Component;

final class OffSetDateComparator implements Comparator<Component> {

    public int compareByDate(Component f1, Component f2) {
        return f1.getDate().compareTo(f2.getDate());
    }

    @Override
    public int compare(Component f1, Component f2) {
        return compareByDate(f1, f2);
    }
}
