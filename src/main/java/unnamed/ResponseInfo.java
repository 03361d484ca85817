package unnamed;

import androidx.media3.common.DataReader;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

/**
 * The input an extractor reads a loaded stream through. Bytes that are peeked are kept in a
 * buffer, so a later read or skip takes them from there before asking the reader again. position
 * is the absolute position of the next read; peekPosition counts the peeked bytes ahead of it.
 * An error of the reader is passed on as it is, though the methods do not declare it.
 */
public final class ResponseInfo implements ExtractorInput {

    private static final int PEEK_MIN_FREE_SPACE_AFTER_RESIZE = 65536;
    private static final int PEEK_MAX_FREE_SPACE = 524288;
    private static final int SCRATCH_SPACE_SIZE = 4096;

    public final DataReader dataReader;
    public final long streamLength;
    public final byte[] scratchSpace = new byte[SCRATCH_SPACE_SIZE];
    public byte[] peekBuffer = new byte[PEEK_MIN_FREE_SPACE_AFTER_RESIZE];
    public long position;
    public int peekPosition;
    public int peekBufferLength;

    /**
     * streamLength is -1 when unknown.
     */
    public ResponseInfo(DataReader dataReader, long position, long streamLength) {
        this.dataReader = dataReader;
        this.position = position;
        this.streamLength = streamLength;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int bytesRead = readFromPeekBuffer(buffer, offset, length);
        if (bytesRead == 0) {
            bytesRead = readFromUpstream(buffer, offset, length, 0, true);
        }
        commitBytesRead(bytesRead);
        return bytesRead;
    }

    @Override
    public boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        int bytesRead = readFromPeekBuffer(buffer, offset, length);
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = readFromUpstream(buffer, offset, length, bytesRead, allowEndOfInput);
        }
        commitBytesRead(bytesRead);
        return bytesRead != -1;
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) {
        readFully(buffer, offset, length, false);
    }

    @Override
    public int skip(int length) {
        int bytesSkipped = skipFromPeekBuffer(length);
        if (bytesSkipped == 0) {
            bytesSkipped = readFromUpstream(scratchSpace, 0, Math.min(length, scratchSpace.length), 0, true);
        }
        commitBytesRead(bytesSkipped);
        return bytesSkipped;
    }

    @Override
    public void skipFully(int length) {
        int bytesSkipped = skipFromPeekBuffer(length);
        while (bytesSkipped < length && bytesSkipped != -1) {
            bytesSkipped = readFromUpstream(scratchSpace, -bytesSkipped, Math.min(length, bytesSkipped + scratchSpace.length), bytesSkipped, false);
        }
        commitBytesRead(bytesSkipped);
    }

    /**
     * Peeks up to length bytes into buffer from offset; returns the count, or -1 at the end of
     * the input.
     */
    @Override
    public int peek(int offset, int length, byte[] buffer) {
        ensureSpaceForPeek(length);
        int peekBufferRemainingBytes = peekBufferLength - peekPosition;
        int bytesPeeked;
        if (peekBufferRemainingBytes == 0) {
            bytesPeeked = readFromUpstream(peekBuffer, peekPosition, length, 0, true);
            if (bytesPeeked == -1) {
                return -1;
            }
            peekBufferLength += bytesPeeked;
        } else {
            bytesPeeked = Math.min(length, peekBufferRemainingBytes);
        }
        System.arraycopy(peekBuffer, peekPosition, buffer, offset, bytesPeeked);
        peekPosition += bytesPeeked;
        return bytesPeeked;
    }

    @Override
    public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(peekBuffer, peekPosition - length, buffer, offset, length);
        return true;
    }

    @Override
    public void peekFully(int offset, int length, byte[] buffer) {
        peekFully(buffer, offset, length, false);
    }

    @Override
    public void advancePeekPosition(int length) {
        advancePeekPosition(length, false);
    }

    /**
     * Fills the peek buffer up to peekPosition + length; false only when allowEndOfInput is set
     * and the input ends before any byte of this call.
     */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        ensureSpaceForPeek(length);
        int bytesPeeked = peekBufferLength - peekPosition;
        while (bytesPeeked < length) {
            bytesPeeked = readFromUpstream(peekBuffer, peekPosition, length, bytesPeeked, allowEndOfInput);
            if (bytesPeeked == -1) {
                return false;
            }
            peekBufferLength = peekPosition + bytesPeeked;
        }
        peekPosition += length;
        return true;
    }

    @Override
    public void resetPeekPosition() {
        peekPosition = 0;
    }

    @Override
    public long getPeekPosition() {
        return position + peekPosition;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        return streamLength;
    }

    private void ensureSpaceForPeek(int length) {
        int requiredLength = peekPosition + length;
        if (requiredLength > peekBuffer.length) {
            int newPeekCapacity = Math.max(requiredLength, Math.min(peekBuffer.length * 2,
                    requiredLength + PEEK_MIN_FREE_SPACE_AFTER_RESIZE));
            peekBuffer = Arrays.copyOf(peekBuffer, newPeekCapacity);
        }
    }

    private int skipFromPeekBuffer(int length) {
        int bytesSkipped = Math.min(peekBufferLength, length);
        updatePeekBuffer(bytesSkipped);
        return bytesSkipped;
    }

    private int readFromPeekBuffer(byte[] target, int offset, int length) {
        if (peekBufferLength == 0) {
            return 0;
        }
        int peekBytes = Math.min(peekBufferLength, length);
        System.arraycopy(peekBuffer, 0, target, offset, peekBytes);
        updatePeekBuffer(peekBytes);
        return peekBytes;
    }

    /**
     * Drops the first bytesConsumed bytes of the peek buffer, shrinking it when much of it is
     * free.
     */
    private void updatePeekBuffer(int bytesConsumed) {
        peekBufferLength -= bytesConsumed;
        peekPosition = 0;
        byte[] newPeekBuffer = peekBuffer;
        if (peekBufferLength < peekBuffer.length - PEEK_MAX_FREE_SPACE) {
            newPeekBuffer = new byte[peekBufferLength + PEEK_MIN_FREE_SPACE_AFTER_RESIZE];
        }
        System.arraycopy(peekBuffer, bytesConsumed, newPeekBuffer, 0, peekBufferLength);
        peekBuffer = newPeekBuffer;
    }

    /**
     * Reads into target at offset + bytesAlreadyRead; returns the new total, or -1 when the input
     * ended before this read and allowEndOfInput is set (with bytesAlreadyRead 0). Otherwise the
     * end of the input throws EOFException.
     */
    private int readFromUpstream(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) {
        try {
            if (Thread.interrupted()) {
                throw new InterruptedIOException();
            }
            int bytesRead = dataReader.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
            if (bytesRead == -1) {
                if (bytesAlreadyRead == 0 && allowEndOfInput) {
                    return -1;
                }
                throw new EOFException();
            }
            return bytesAlreadyRead + bytesRead;
        } catch (IOException e) {
            throw ResponseInfo.<RuntimeException>sneakyThrow(e);
        }
    }

    private void commitBytesRead(int bytesRead) {
        if (bytesRead != -1) {
            position += bytesRead;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
