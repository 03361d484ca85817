/*
 * Copies one stream into another through a byte buffer and returns the number of bytes copied.
 * Neither stream is closed here, and I/O failures are rethrown as unchecked RuntimeExceptions.
 */
package ru.yandex.mt.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {

    public static long copy(InputStream is, OutputStream os, int bufferSize) {
        long count = 0;
        int n;
        try {
            byte[] buffer = new byte[bufferSize];
            while (true) {
                n = is.read(buffer);
                // read returns -1 only at the end of the stream, which ends the loop.
                if (n == -1) {
                    break;
                }
                os.write(buffer, 0, n);
                count += n;
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return count;
    }

    public static long copyWithDefaultBuffer(InputStream is, OutputStream os) {
        // 128 * 1024 = 131072 bytes per read.
        return copy(is, os, 128 * 1024);
    }
}
