package unnamed.certinfo;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads DER values one after another from an encoding.
 */
public final class Asn1Reader implements Closeable {
    private final InputStream input;

    public Asn1Reader(byte[] encoding) {
        this.input = new ByteArrayInputStream(encoding);
    }

    /** The next value, or null when the input is used up. */
    public DerValue readObject() throws IOException {
        return DerValue.read(this.input);
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }
}
