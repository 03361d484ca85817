/*
 * Hook that may replace a response body stream, given the connection it came from.
 */
package ru.yandex.searchlib.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public interface Interceptor {
    InputStream intercept(HttpURLConnection httpURLConnection, InputStream inputStream) throws IOException;
}
