/*
 * Value object holding trend queries, an optional URL and a time-to-live in seconds, plus one
 * shared empty instance for use when nothing is available.
 */
package ru.yandex.searchlib.informers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.network.Response;

public class TrendResponse implements Response {
    /**
     * Shared fallback with a one-hour TTL (3600 s), no queries and no URL; the parser and the
     * retriever both return this same instance.
     */
    private static final TrendResponse EMPTY = new TrendResponse(TimeUnit.HOURS.toSeconds(1), Collections.<String>emptyList(), null);
    private final List<String> queries;
    private final String url;
    private final long ttlSeconds;

    public TrendResponse(long ttlSeconds, List<String> queries, String url) {
        this.ttlSeconds = ttlSeconds;
        this.queries = queries;
        this.url = url;
    }

    static TrendResponse getEmpty() {
        return EMPTY;
    }

    public List<String> getQueries() {
        return queries;
    }

    public String getFirstQuery() {
        // Returns null when the list is null or empty, so callers get null rather than an
        // exception.
        return queries != null && !queries.isEmpty() ? queries.get(0) : null;
    }

    /**
     * @return ttl of data in seconds.
     */
    public long getTtlSeconds() {
        return ttlSeconds;
    }

    public String getUrl() {
        return url;
    }
}
