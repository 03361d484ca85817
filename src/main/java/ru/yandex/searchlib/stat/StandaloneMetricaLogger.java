/*
 * Reports search suggest and fact events to the base MetricaLogger, mapping numeric view and
 * search types to the names sent as event parameters. Unknown types are logged as exceptions and
 * replaced by a fallback name rather than thrown.
 */
package ru.yandex.searchlib.stat;

import ru.yandex.searchlib.SearchLibInternalCommon;

public class StandaloneMetricaLogger extends MetricaLogger {

    public void logSuggestClicked(final int viewType, final boolean historySuggest) {
        reportEvent("searchlib_suggest_clicked", createParams(2)
                .put("type", getSuggestTypeName(viewType))
                .put("from_history", historySuggest));
    }

    public void logFactClicked(final boolean equivalent) {
        reportEvent("searchlib_fact_clicked", createParams(1).put("is_navigation", equivalent));
    }

    public void logSuggestShown() {
        reportEvent("searchlib_suggest_shown", createParams(0));
    }

    /**
     * Only types 0 and 7 have their own names; any other type is logged and reported as history,
     * so 3 gives history.
     */
    public static String getSearchTypeName(final int searchType) {
        switch (searchType) {
            case 0:
                return "example";
            case 7:
                return "suggest_trend";
            default:
                SearchLibInternalCommon.logException(new IllegalArgumentException("Couldn't perform search with this type=" + searchType));
                return "history";
        }
    }

    /**
     * Types 0, 1, 6 and 7 map to names. An unknown type such as 5 is logged and reported as
     * suggest.
     */
    private String getSuggestTypeName(final int type) {
        switch (type) {
            case 6:
                return "application";
            case 1:
                return "suggest";
            case 7:
                return "trend";
            case 0:
                return "example";
            default:
                SearchLibInternalCommon.logException(new IllegalArgumentException("Unknown suggest type=" + type));
                return "suggest";
        }
    }
}
