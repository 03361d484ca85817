package ru.yandex.common.utils;

import java.util.Collection;
import java.util.List;

public class ArrUtils {

    public static boolean isEmpty(Collection<?> data) {
        return data == null || data.size() == 0;
    }

    /**
     * @param list1 - may be null
     * @param list2 - may be null
     * @return true if both lists are null or list1 has the same elements in the same order as list2, false otherwise.
     */
    public static boolean areListsEqual(List<String> list1, List<String> list2) {
        if (list1 == null && list2 == null) {
            return true;
        }

        if (list1 == null || list2 == null) {
            return false;
        }

        // Nulls are ruled out above, so equals is only called on two real lists.
        if (list1.size() != list2.size()) {
            return false;
        }

        if (!list1.equals(list2)) {
            return false;
        }

        return true;
    }
}
