package unnamed;

import java.io.OutputStream;

/**
 * An output stream that keeps nothing and only counts the bytes written to it: ProtoWriter2 runs
 * a nested message's encoder into it first to learn the length it writes before the message.
 */
public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] bytes) {
        count += bytes.length;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        count += length;
    }
}
