package com.yandex.suggest.history.network;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Addresses of the suggest history server.
 */
// GUESS: the server's address is not in the tree; a placeholder host stands in, as for the other
// outside servers.
final class HistoryServer {
    static final Uri BASE_URI = Uri.parse("https://suggest.example/suggest-history");

    private HistoryServer() {
    }

    static Uri uri(String method) {
        return BASE_URI.buildUpon().appendPath(method).build();
    }

    /**
     * The whole body as UTF-8 text.
     */
    static String readText(InputStream inputStream) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[4096];
        int count;
        while ((count = inputStream.read(buffer)) >= 0) {
            out.write(buffer, 0, count);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
