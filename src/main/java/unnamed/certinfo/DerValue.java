/*
 * Reads DER values as a tag, their contents and their whole encoding, which is the header bytes as
 * read followed by the contents. read consumes exactly one value from a stream, and children runs
 * read again over a constructed value's contents, so nested structures are walked one level per
 * call. equals and hashCode compare the whole encoding, so two values match only when tag, length
 * form and contents are byte-for-byte the same.
 */
package unnamed.certinfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One DER-encoded ASN.1 value: its identifier octet, its contents and its whole encoding.
 */
public final class DerValue {
    public static final int TAG_BOOLEAN = 0x01;
    public static final int TAG_OCTET_STRING = 0x04;
    public static final int TAG_OID = 0x06;
    public static final int TAG_SEQUENCE = 0x30;
    public static final int TAG_SET = 0x31;

    public final int tag;
    public final byte[] contents;
    public final byte[] encoded;

    public DerValue(int tag, byte[] contents, byte[] encoded) {
        this.tag = tag;
        this.contents = contents;
        this.encoded = encoded;
    }

    /** True for constructed values (SEQUENCE, SET, explicit context tags). */
    public boolean isConstructed() {
        // Bit 0x20 of the identifier octet marks a constructed value: SEQUENCE 0x30 has it and
        // OCTET STRING 0x04 does not.
        return (this.tag & 0x20) != 0;
    }

    /** The context-specific tag number, or -1 when the value is not context-specific. */
    public int contextTag() {
        // Top bits 10 mean context-specific class, and the low five bits give the number: 0xA3
        // gives 3, the tag TbsCertificate looks for on the extensions.
        return (this.tag & 0xC0) == 0x80 ? this.tag & 0x1F : -1;
    }

    /** The values inside a constructed value, in order. */
    public List<DerValue> children() throws IOException {
        if (!isConstructed()) {
            throw new IOException("not a constructed value: tag " + this.tag);
        }
        List<DerValue> result = new ArrayList<>();
        InputStream input = new ByteArrayInputStream(this.contents);
        DerValue child;
        // The loop ends only when a child ends exactly at the end of the contents; a child cut
        // short throws from read.
        while ((child = read(input)) != null) {
            result.add(child);
        }
        return result;
    }

    /**
     * Reads the next value; null at the end of the stream. Only definite lengths (DER) are accepted,
     * and high tag numbers (low five bits all set) are not.
     */
    public static DerValue read(InputStream input) throws IOException {
        int tag = input.read();
        if (tag < 0) {
            return null;
        }
        // All five low bits set means the tag number continues in further bytes, which this reader
        // does not parse.
        if ((tag & 0x1F) == 0x1F) {
            throw new IOException("high tag numbers are not supported");
        }
        // Every header byte is kept so that the encoded field reproduces the input exactly.
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        header.write(tag);
        int first = input.read();
        if (first < 0) {
            throw new IOException("EOF found when length expected");
        }
        header.write(first);
        int length;
        // In short form one byte holds lengths 0 to 127; in long form, 0x82 0x01 0x00 gives count
        // 2 and length 256.
        if (first < 0x80) {
            length = first;
        } else if (first == 0x80) {
            throw new IOException("indefinite length found (not DER)");
        } else {
            int count = first & 0x7F;
            // Four bytes fill an int; if the first of them has its top bit set, the shift makes
            // length negative, which the check below rejects.
            if (count > 4) {
                throw new IOException("DER length more than 4 bytes: " + count);
            }
            length = 0;
            for (int i = 0; i < count; i++) {
                int next = input.read();
                if (next < 0) {
                    throw new IOException("EOF found reading length");
                }
                header.write(next);
                length = (length << 8) | next;
            }
            if (length < 0) {
                throw new IOException("corrupted stream - negative length found");
            }
        }
        // The 8192 cap keeps a large declared length from allocating up front; memory grows only
        // with bytes actually read, and the loop repeats because read may return fewer bytes than
        // asked.
        ByteArrayOutputStream body = new ByteArrayOutputStream(Math.min(length, 8192));
        byte[] buffer = new byte[Math.min(length, 8192)];
        int offset = 0;
        while (offset < length) {
            int n = input.read(buffer, 0, Math.min(buffer.length, length - offset));
            if (n < 0) {
                throw new IOException("EOF found inside value of length " + length);
            }
            body.write(buffer, 0, n);
            offset += n;
        }
        byte[] contents = body.toByteArray();
        header.write(contents);
        return new DerValue(tag, contents, header.toByteArray());
    }

    /** The dotted form of an OBJECT IDENTIFIER's contents, e.g. "2.5.29.35". */
    public String oidString() throws IOException {
        if (this.tag != TAG_OID || this.contents.length == 0) {
            throw new IOException("not an object identifier: tag " + this.tag);
        }
        StringBuilder builder = new StringBuilder();
        long value = 0;
        boolean first = true;
        for (byte b : this.contents) {
            value = (value << 7) | (b & 0x7F);
            if ((b & 0x80) == 0) {
                if (first) {
                    // The first subidentifier packs the first two arcs as 40 * x + y, x <= 2.
                    long arc = Math.min(value / 40, 2);
                    builder.append(arc).append('.').append(value - arc * 40);
                    first = false;
                } else {
                    builder.append('.').append(value);
                }
                value = 0;
            }
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Values with the same content but a different length encoding are not equal.
        return obj instanceof DerValue && Arrays.equals(this.encoded, ((DerValue) obj).encoded);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.encoded);
    }
}
