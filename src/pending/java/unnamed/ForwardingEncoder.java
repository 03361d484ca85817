/*
 * Abstract BaseEncoder that wraps another BaseEncoder. It copies the delegate's kind, bits,
 * options and extras into its own base state, forwards open, writeTo, isEmpty and count unchanged,
 * and wraps the delegate's reader and writer in ReaderAdapter and WriterAdapter.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingEncoder extends BaseEncoder {
    public final BaseEncoder delegate;

    public ForwardingEncoder(BaseEncoder delegate) {
        // checkBits runs while the super arguments are evaluated, before delegate is stored. A
        // delegate whose bits is not 64 therefore fails construction, after ErrorReporter.report,
        // with a NullPointerException.
        super(delegate.kind, checkBits(delegate),
                delegate.options, delegate.extras);
        this.delegate = delegate;
    }

    @Override
    public final Source open(ValueReader g) {
        return this.delegate.open(g);
    }

    @Override
    public final void writeTo(BufferWriter writer, boolean flag) throws IOException {
        this.delegate.writeTo(writer, flag);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final int count(boolean flag) {
        return this.delegate.count(flag);
    }

    @Override
    public ValueReader createReader() {
        return new ReaderAdapter((BaseEncoder) this.delegate.createReader(), (byte) 1);
    }

    @Override
    public ValueReader createWriter() {
        return new WriterAdapter((BaseEncoder) this.delegate.createWriter());
    }

    // Only delegates with a bit size of 64 are accepted.
    private static int checkBits(BaseEncoder encoder) {
        int expected = 0b100_0000;
        int actual = encoder.bits;

        if (expected != actual) {
            ErrorReporter.report();
            throw null;
        } else {
            return actual;
        }
    }
}
