/*
 * Describes a GET request with no body to a URI that is already built. Body, headers and content
 * type are all null, so all report data travels in the URL, and replies go through one shared
 * ResponseParser that always gives an EmptyResponse.
 */
package com.yandex.suggest;

import android.net.Uri;

import com.yandex.searchlib.network2.Parser;
import com.yandex.searchlib.network2.Request;

import java.util.Map;

final class StatisticsRequest implements Request<EmptyResponse> {

    private final Uri uri;

    private static final Parser<EmptyResponse> PARSER = new ResponseParser();

    StatisticsRequest(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final byte[] getBody() {
        return null;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public final String getContentType() {
        return null;
    }

    @Override
    public final String getMethod() {
        return "GET";
    }

    @Override
    public final Uri getUrl() throws InterruptedException {
        // This is the URI exactly as the sender built it, including the final "*" segment.
        return uri;
    }

    @Override
    public final Parser<EmptyResponse> getParser() {
        return PARSER;
    }

}
