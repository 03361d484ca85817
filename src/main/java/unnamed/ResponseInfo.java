/*
 * Adapts media3's DefaultExtractorInput, built once over the data reader, to the tree's
 * ExtractorInput. Each method forwards to that one input, so its read position and its separate
 * peek position, which resetPeekPosition moves back to the read position, are state that all calls
 * share. Methods that media3 declares as throwing catch the IOException and rethrow it through
 * sneakyThrow, and the peek overloads swap their arguments into media3's order.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.extractor.DefaultExtractorInput;

import java.io.IOException;

/**
 * The input an extractor reads a loaded stream through: media3's DefaultExtractorInput behind the
 * tree's ExtractorInput, whose peek methods take the buffer last. An error of the reader is
 * passed on as it is, though the methods do not declare it.
 */
public final class ResponseInfo implements ExtractorInput {

    private final DefaultExtractorInput input;

    /**
     * streamLength is -1 when unknown.
     */
    public ResponseInfo(DataReader dataReader, long position, long streamLength) {
        // position is where the reader already stands in the stream, so getPosition reports
        // offsets from the stream start, not from zero.
        this.input = new DefaultExtractorInput(dataReader, position, streamLength);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            return input.read(buffer, offset, length);
        } catch (IOException e) {
            // Never reached, since sneakyThrow always throws; the throw only tells the compiler
            // that the branch ends.
            throw ResponseInfo.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        try {
            return input.readFully(buffer, offset, length, allowEndOfInput);
        } catch (IOException e) {
            throw ResponseInfo.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) {
        // With allowEndOfInput false, a stream that ends early makes media3 throw EOFException,
        // which reaches the caller unchecked.
        readFully(buffer, offset, length, false);
    }

    @Override
    public int skip(int length) {
        try {
            return input.skip(length);
        } catch (IOException e) {
            throw ResponseInfo.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public void skipFully(int length) {
        try {
            input.skipFully(length);
        } catch (IOException e) {
            throw ResponseInfo.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public int peek(int offset, int length, byte[] buffer) {
        try {
            // Swaps the tree's (offset, length, buffer) into media3's (buffer, offset, length)
            // order.
            return input.peek(buffer, offset, length);
        } catch (IOException e) {
            throw ResponseInfo.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        try {
            return input.peekFully(buffer, offset, length, allowEndOfInput);
        } catch (IOException e) {
            throw ResponseInfo.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public void peekFully(int offset, int length, byte[] buffer) {
        peekFully(buffer, offset, length, false);
    }

    @Override
    public void advancePeekPosition(int length) {
        try {
            input.advancePeekPosition(length);
        } catch (IOException e) {
            throw ResponseInfo.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public void resetPeekPosition() {
        // This and the getters below declare no IOException in media3, so they forward without a
        // catch.
        input.resetPeekPosition();
    }

    @Override
    public long getPeekPosition() {
        return input.getPeekPosition();
    }

    @Override
    public long getPosition() {
        return input.getPosition();
    }

    @Override
    public long getLength() {
        return input.getLength();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call and the cast is erased, so the checked
        // exception leaves unchanged, neither wrapped nor declared.
        throw (T) thrown;
    }
}
