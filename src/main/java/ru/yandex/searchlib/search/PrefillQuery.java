/*
 * Holds a query to prefill together with its source and extra parameters. The constructor keeps
 * the passed map itself rather than a copy.
 */
package ru.yandex.searchlib.search;

import java.util.Map;

public class PrefillQuery {

    public final Map<String, String> extraParams;
    public final String query;
    public final String source;

    public PrefillQuery(String query, String source,
                        Map<String, String> extraParams) {
        this.query = query;
        this.source = source;
        this.extraParams = extraParams;
    }

}
