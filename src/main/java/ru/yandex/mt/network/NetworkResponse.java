package ru.yandex.mt.network;

import java.io.InputStream;
import java.net.HttpURLConnection;

public interface NetworkResponse {

    static boolean isSuccessful(int code) {
        // Only 200 through 299 succeed; redirects and 304 count as failures.
        return code >= HttpURLConnection.HTTP_OK && code < HttpURLConnection.HTTP_MULT_CHOICE;
    }

    int code();

    String string() throws Exception;

    String header(String name);

    byte[] bytes();

    InputStream stream();

    /**
     * The body as a string, as {@link #string()} gives it.
     */
    default String getBody() throws Exception {
        return string();
    }

    /**
     * The body as a stream, as {@link #stream()} gives it.
     */
    default InputStream getStream() {
        return stream();
    }

    /**
     * The body as a stream, as {@link #stream()} gives it.
     */
    default InputStream getInputStream() {
        return stream();
    }
}
