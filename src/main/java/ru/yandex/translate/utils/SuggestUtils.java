/*
 * Removes from a list of suggestions every entry that equals the last characters of the user's
 * input. A negative delta counts back from the end of the input.
 */
package ru.yandex.translate.utils;

import java.util.Iterator;
import java.util.List;

public class SuggestUtils {

    /**
     * Returns the last -delta characters, so delta must be negative. For "hello" and -3, start is
     * 2 and the result is "llo". A delta of -6 gives start -1, and a delta of 0 or more also gives
     * null.
     */
    static String getLastChars(String str, int delta) {
        if (delta > -1) {
            return null;
        } else {
            int start = str.length() + delta;
            return start >= 0 && start <= str.length() - 1 ? str.substring(start, str.length()) : null;
        }
    }

    /**
     * Removes entries in place and returns the same list, so it must be mutable. For
     * ["llo","lo","llo"], input "hello" and delta -3, the result is ["lo"]. A null or empty list
     * gives null, not an empty list. A delta that gives no suffix returns the list untouched.
     */
    public static List<String> removeMatchingSuffix(List<String> slist, int delta, String userInput) {
        if (slist != null && slist.size() != 0) {
            String suffix = getLastChars(userInput, delta);
            if (suffix == null) {
                return slist;
            } else {
                Iterator iterator = slist.listIterator();

                while(iterator.hasNext()) {
                    String value = (String)iterator.next();
                    if (value.equals(suffix)) {
                        iterator.remove();
                    }
                }

                return slist;
            }
        } else {
            return null;
        }
    }
}
