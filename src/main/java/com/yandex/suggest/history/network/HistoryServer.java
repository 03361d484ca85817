package com.yandex.suggest.history.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the suggest history server's answers; the addresses are SuggestSdk's history endpoints.
 */
final class HistoryServer {

    private HistoryServer() {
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
