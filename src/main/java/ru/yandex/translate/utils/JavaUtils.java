package ru.yandex.translate.utils;

import android.util.Pair;

public class JavaUtils {

    /**
     * Check if aFirst Pair exists and equal to aSecond Pair.
     * @return true if both pairs have same params but IGNORE case. False otherwise.
     */
    public static boolean equal(Pair<String, String> aFirst, Pair<String, String> aSecond) {
        // Null on either side yields false, even when both are null; null fields inside a pair
        // throw.
        if (aFirst != null && aSecond != null) {
            return aFirst.first.equalsIgnoreCase(aSecond.first) && aFirst.second.equalsIgnoreCase(aSecond.second);
        }
        return false;
    }

}
