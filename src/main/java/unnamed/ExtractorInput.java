/*
 * Extends ByteReader with reading, skipping and peeking over a byte source, plus getters for read
 * position, peek position and length.
 */
package unnamed;

public interface ExtractorInput extends ByteReader {
    void advancePeekPosition(int length);

    void skipFully(int length);

    int peek(int offset, int length, byte[] buffer);

    boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    long getPosition();

    long getPeekPosition();

    long getLength();

    int skip(int length);

    /**
     * The argument order differs from the other peekFully: offset and length come before the
     * buffer here.
     */
    void peekFully(int offset, int length, byte[] buffer);

    void readFully(byte[] buffer, int offset, int length);

    void resetPeekPosition();
}
