package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

/**
 * Reading and writing the fields of an ART baseline profile: unsigned little-endian integers of 1,
 * 2 or 4 bytes, raw byte runs and zlib-deflated blocks.
 */
public final class ProfileIoUtils {

    private ProfileIoUtils() {
    }

    /**
     * Reads an unsigned little-endian integer of numBytes bytes: bytes 01 02 give 0x0201.
     */
    public static long readUnsigned(int numBytes, InputStream stream) throws IOException {
        byte[] bytes = readFully(numBytes, stream);
        long value = 0;
        for (int i = 0; i < numBytes; i++) {
            value += ((long) (bytes[i] & 255)) << (i * 8);
        }
        return value;
    }

    /**
     * Reads exactly length bytes; the stream ending earlier fails the read.
     */
    public static byte[] readFully(int length, InputStream stream) throws IOException {
        byte[] bytes = new byte[length];
        int offset = 0;
        while (offset < length) {
            int read = stream.read(bytes, offset, length - offset);
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            offset += read;
        }
        return bytes;
    }

    /**
     * Reads compressedSize deflated bytes and inflates them to exactly uncompressedSize bytes.
     */
    public static byte[] readBytes(InputStream stream, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] result = new byte[uncompressedSize];
            byte[] input = new byte[2048];
            int totalRead = 0;
            int totalInflated = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
                int read = stream.read(input);
                if (read < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after " + totalRead + " bytes. Expected " + compressedSize + " bytes");
                }
                inflater.setInput(input, 0, read);
                try {
                    totalInflated += inflater.inflate(result, totalInflated, uncompressedSize - totalInflated);
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
                totalRead += read;
            }
            if (totalRead != compressedSize) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalRead);
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
            return result;
        } finally {
            inflater.end();
        }
    }

    /**
     * Writes value as an unsigned little-endian integer of numBytes bytes.
     */
    public static void writeFixed(OutputStream stream, long value, int numBytes) throws IOException {
        byte[] bytes = new byte[numBytes];
        for (int i = 0; i < numBytes; i++) {
            bytes[i] = (byte) ((value >> (i * 8)) & 255);
        }
        stream.write(bytes);
    }

    /**
     * Writes value as an unsigned 2-byte little-endian integer.
     */
    public static void writeUleb(OutputStream stream, int value) throws IOException {
        writeFixed(stream, value, 2);
    }

    /**
     * Deflates data with zlib at the fastest level.
     */
    public static byte[] compress(byte[] data) throws IOException {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflaterStream = new DeflaterOutputStream(out, deflater)) {
            deflaterStream.write(data);
        } finally {
            deflater.end();
        }
        return out.toByteArray();
    }
}
