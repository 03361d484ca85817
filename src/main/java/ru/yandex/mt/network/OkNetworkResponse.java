/*
 * Holds an HTTP status, the headers, and the body as either a byte array or an open stream,
 * depending on which constructor OkNetworkRequest chose. string and bytes work only for a buffered
 * body. stream serves both forms by wrapping a byte array in a new ByteArrayInputStream.
 */
package ru.yandex.mt.network;

import java.io.InputStream;

import okhttp3.Headers;

public class OkNetworkResponse implements NetworkResponse {

    private final int code;
    private final byte[] bytes;
    private final InputStream stream;
    private final Headers headers;

    public OkNetworkResponse(int code, Headers headers) {
        this.code = code;
        this.bytes = null;
        this.stream = null;
        this.headers = headers;
    }

    public OkNetworkResponse(int code, byte[] bytes, Headers headers) {
        this.code = code;
        this.bytes = bytes;
        this.stream = null;
        this.headers = headers;
    }

    public OkNetworkResponse(int code, InputStream stream, Headers headers) {
        this.code = code;
        this.bytes = null;
        this.stream = stream;
        this.headers = headers;
    }

    @Override
    public int code() {
        return code;
    }

    @Override
    public String string() throws Exception {
        // For a streamed or header-only body, bytes is null and this throws NullPointerException.
        return new String(bytes, "UTF-8");
    }

    @Override
    public byte[] bytes() {
        return bytes;
    }

    @Override
    public InputStream stream() {
        // A buffered body is read as a stream too (the callers that buffer it read it so).
        return stream == null && bytes != null ? new java.io.ByteArrayInputStream(bytes) : stream;
    }

    @Override
    public String header(String name) {
        // OkHttp's Headers.get matches names case-insensitively and returns the last value of a
        // repeated header, or null if the header is absent.
        return headers.get(name);
    }
}
