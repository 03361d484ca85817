package ru.yandex.mt.network;

/**
 * Builder-style HTTP request: configure with the setters, then execute() sends it.
 */
public interface NetworkRequest {

    void addFormField(String name, Object value);

    void addQueryParam(String name, Object value);

    void addHeader(String name, String value);

    void addPathSegment(String value);

    void setAuthToken(String token);

    void setTimeout(int timeout);

    void setUserAgent(String userAgent);

    /**
     * Requests bytes from startByte to the end.
     */
    void setRangeStart(long startByte);

    void setJsonBody(String body);

    void setReadBytes(boolean readBytes);

    void setFollowRedirects(boolean followRedirects);

    void addFile(String fieldName, byte[] data);

    NetworkResponse execute() throws Exception;

    /**
     * The same as {@link #addQueryParam}.
     */
    default void addParam(String name, Object value) {
        addQueryParam(name, value);
    }

    /**
     * The same as {@link #addQueryParam}, for a string value.
     */
    default void setParam(String name, String value) {
        addQueryParam(name, value);
    }

    /**
     * A streamable request hands the caller the open body stream; otherwise the body is read
     * whole (see {@link #setReadBytes}).
     */
    default void setStreamable(boolean streamable) {
        setReadBytes(!streamable);
    }

    /**
     * The recognition model the server should use.
     */
    default void setModel(String model) {
        // GUESS: sent as the "model" query parameter
        addQueryParam("model", model);
    }

    /**
     * Files already go as multipart form parts (see {@link #addFile}), so there is nothing more to
     * switch on here.
     */
    default void setMultipart(boolean multipart) {
    }
}
