package unnamed;

import java.nio.charset.Charset;

/**
 * Byte array read from a position on, as unsigned bytes and strings.
 */
public final class qua {

    /** The bytes read. */
    public byte[] a;

    /** Read position. */
    public int b;

    /** Limit: bytes at or beyond it are not read. */
    public int c;

    public qua(int limit) {
        this.a = new byte[limit];
        this.c = limit;
    }

    public qua(byte[] data) {
        this.a = data;
        this.c = data.length;
    }

    /** Bytes left between the position and the limit. */
    public int a() {
        return this.c - this.b;
    }

    /** Reads one unsigned byte. */
    public int t() {
        return this.a[this.b++] & 255;
    }

    /** Reads length bytes as a string in the given charset. */
    public String r(int length, Charset charset) {
        String value = new String(this.a, this.b, length, charset);
        this.b += length;
        return value;
    }

    /** Moves the position to the given one. */
    public void F(int position) {
        if (position < 0 || position > this.c) {
            throw new IllegalArgumentException();
        }
        this.b = position;
    }

    /** Skips the given number of bytes. */
    public void G(int count) {
        F(this.b + count);
    }
}
