/*
 * Describes a GET request to a given Uri whose response body is ignored: the parser returns one
 * shared empty response without reading the stream.
 */
package ru.yandex.searchlib.network;

import android.net.Uri;

import com.yandex.searchlib.network2.Parser;
import com.yandex.searchlib.network2.Response;

import java.io.InputStream;

public final class SimpleRequest extends BaseRequest<SimpleRequest.NoResponse> {

    public final Uri uri;
    public final String method;

    public SimpleRequest(Uri uri) {
        this.uri = uri;
        // Every instance sends GET; the single constructor sets no other method.
        method = "GET";
    }

    @Override
    public Uri getUrl() {
        return uri;
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public Parser<NoResponse> getParser() {
        return NoParser.instance;
    }

    public static final class NoParser implements Parser<NoResponse> {

        public static final NoParser instance = new NoParser();

        private NoParser() {
        }

        @Override
        public NoResponse parse(InputStream inputStream) {
            return NoResponse.instance;
        }
    }

    public static final class NoResponse implements Response {

        public static final NoResponse instance = new NoResponse();
    }
}
