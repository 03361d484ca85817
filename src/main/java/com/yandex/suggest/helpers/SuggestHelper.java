package com.yandex.suggest.helpers;

/**
 * Query helpers of the history.
 */
public final class SuggestHelper {

    private SuggestHelper() {
    }

    /** The query as history stores it: trimmed and lower-cased. */
    public static String b(String query) {
        return query.trim().toLowerCase();
    }
}
