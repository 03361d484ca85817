package unnamed.protodecoder;

import unnamed.ParseFailure;

/**
 * Reads an encoded message from a byte array: the bytes from offset up to offset + length.
 * immutable tells whether the array may be shared instead of copied.
 */
public final class CodedReader {
    public final byte[] buffer;
    public final boolean immutable;
    public int limit;
    public int bufferSizeAfterLimit;
    public int pos;
    public final int startPos;
    public int currentLimit = Integer.MAX_VALUE;

    public CodedReader(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.limit = offset + length;
        this.pos = offset;
        this.startPos = offset;
        this.immutable = immutable;
    }

    public int getTotalBytesRead() {
        return this.pos - this.startPos;
    }

    /**
     * Limits reading to the next byteLimit bytes and returns the limit that held before. A
     * negative byteLimit, or one that goes past the current limit, throws ParseFailure.
     */
    public int readTag(int byteLimit) {
        if (byteLimit < 0) {
            throw new ParseFailure("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        int newLimit = byteLimit + getTotalBytesRead();
        if (newLimit < 0) {
            throw new ParseFailure("Failed to parse the message.");
        }
        int oldLimit = this.currentLimit;
        if (newLimit > oldLimit) {
            throw new ParseFailure("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        }
        this.currentLimit = newLimit;
        recomputeBufferSizeAfterLimit();
        return oldLimit;
    }

    private void recomputeBufferSizeAfterLimit() {
        this.limit += this.bufferSizeAfterLimit;
        int bufferEnd = this.limit - this.startPos;
        if (bufferEnd > this.currentLimit) {
            this.bufferSizeAfterLimit = bufferEnd - this.currentLimit;
            this.limit -= this.bufferSizeAfterLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
    }
}
