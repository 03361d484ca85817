package com.yandex.passport.common.network;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import okhttp3.HttpUrl;

/**
 * Collects the parts of one backend request: the URL (base URL, path and query), the form
 * parameters and the headers. Parameters and headers keep the order they were added in; a null
 * parameter value is skipped.
 */
public final class RequestBuilder {
    public final HttpUrl.Builder urlBuilder;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    /** The value handed to createRequest, kept for the code that sends the request. */
    public String defaultHeader;

    public RequestBuilder(String baseUrl) {
        this.urlBuilder = HttpUrl.get(baseUrl).newBuilder();
    }

    public final void setDefaultHeader(String value) {
        this.defaultHeader = value;
    }

    /** Appends the segments of path (slashes separate them) to the URL's path. */
    public final void appendPath(String path) {
        String segments = trimSlashes(path);
        if (!segments.isEmpty()) {
            this.urlBuilder.addPathSegments(segments);
            // A trailing slash stays part of the path.
            if (path.endsWith("/")) {
                this.urlBuilder.addPathSegment("");
            }
        }
    }

    /** Replaces the URL's path with path. */
    public final void setPath(String path) {
        this.urlBuilder.encodedPath("/");
        String segments = trimSlashes(path);
        if (!segments.isEmpty()) {
            this.urlBuilder.addPathSegments(segments);
        }
        // A trailing slash stays part of the path.
        if (path.endsWith("/") && !segments.isEmpty()) {
            this.urlBuilder.addPathSegment("");
        }
    }

    public final void addQueryParameter(String name, String value) {
        this.urlBuilder.addQueryParameter(name, value);
    }

    public final void addParam(String name, String value) {
        if (value != null) {
            this.params.put(name, value);
        }
    }

    /** Adds each pair of pairs (a kotlin Pair of name and value) as a parameter. */
    public final void addParamList(List pairs) {
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            addParam((String) pair.getFirst(), (String) pair.getSecond());
        }
    }

    public final void addParamMap(Map map) {
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            addParam((String) entry.getKey(), (String) entry.getValue());
        }
    }

    public final void addHeader(String name, String value) {
        if (value != null) {
            this.headers.put(name, value);
        }
    }

    /** The URL built so far. */
    public final String build() {
        return this.urlBuilder.build().toString();
    }

    private static String trimSlashes(String path) {
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') {
            start++;
        }
        while (end > start && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(start, end);
    }
}
