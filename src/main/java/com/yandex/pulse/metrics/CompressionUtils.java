/*
 * Gzips a byte array entirely in memory and returns the compressed bytes.
 */
package com.yandex.pulse.metrics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * Gzip compression of log data before it is stored and uploaded.
 */
final class CompressionUtils {
    private CompressionUtils() {
    }

    static byte[] compress(byte[] data) {
        // The capacity is only a starting hint; 1000 input bytes start the buffer at 516, and it
        // grows as needed.
        final ByteArrayOutputStream out = new ByteArrayOutputStream(data.length / 2 + 16);
        // Closing the gzip stream writes its trailer, which must happen before out is read below.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
