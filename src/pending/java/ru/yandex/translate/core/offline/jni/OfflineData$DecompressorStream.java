package ru.yandex.translate.core.offline.jni;

import java.io.IOException;
import java.io.InputStream;

import ru.yandex.translate.core.offline.JNIException;

/**
 * InputStream over a native decompressor. A failure to open the file is rethrown unchecked.
 */
public class OfflineData$DecompressorStream
        extends InputStream {
    private TDecompressor decompressor = null;

    public OfflineData$DecompressorStream(String filePath) {
        try {
            this.decompressor = new TDecompressor(filePath);
        } catch (JNIException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int read()
            throws IOException {
        byte[] single = new byte[1];
        int len = read(single);
        if (len == -1) {
            return len;
        }
        // The mask maps the signed byte to 0..255, so only -1 signals end of stream.
        return single[0] & 0xFF;
    }

    @Override
    public int read(byte[] b)
            throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len)
            throws IOException {
        // Decompresses into a fresh buffer of len bytes, then copies it into b at off. A native
        // read of -1 means end of stream.
        byte[] buffer = new byte[len];
        TDecompressResult result = this.decompressor.decompress(buffer);
        OfflineData.checkResult(result);
        int bytesRead = result.read();
        result.release();
        if (bytesRead == -1) {
            return -1;
        }
        System.arraycopy(buffer, 0, b, off, bytesRead);
        return bytesRead;
    }

    @Override
    public void close() {
        this.decompressor.close();
    }
}
