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

    /** Sets the limit; bytes at or beyond it are not read. */
    public void E(int limit) {
        if (limit < 0 || limit > this.a.length) {
            throw new IllegalArgumentException();
        }
        this.c = limit;
    }

    /** Reads a synchsafe integer: four bytes holding 7 bits each, high byte first (ID3 sizes). */
    public int s() {
        int b1 = t();
        int b2 = t();
        int b3 = t();
        int b4 = t();
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }

    /** Reads three bytes as an unsigned big-endian integer. */
    public int w() {
        int value = (this.a[this.b] & 255) << 16 | (this.a[this.b + 1] & 255) << 8 | (this.a[this.b + 2] & 255);
        this.b += 3;
        return value;
    }

    /** Reads two bytes as an unsigned big-endian short. */
    public int z() {
        int value = (this.a[this.b] & 255) << 8 | (this.a[this.b + 1] & 255);
        this.b += 2;
        return value;
    }
}
