package ru.yandex.searchlib.util;

/**
 * The search type a search engine reports with a query: 0 for a query taken from the history,
 * 1 for one typed in the input, 2 for a suggestion.
 */
public final class SearchUtils {

    private SearchUtils() {
    }

    public static int getSearchType(final boolean fromHistory, final boolean fromInput) {
        if (fromHistory) {
            return 0;
        }
        return fromInput ? 1 : 2;
    }
}
