/*
 * Holds the content bytes of an enumerated value and writes them through w7c. The constructor
 * rejects input that x.A flags, and input whose first byte has the top bit set, so the stored
 * value is never negative in two's complement. r compares contents with Arrays.equals.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class Enumerated extends g0 {

    public static final Enumerated[] CACHE = new Enumerated[12];

    public final byte[] bytes;

    public Enumerated(byte[] bytes, boolean safe) {
        if (x.A(bytes)) {
            ErrorReporter.report("malformed enumerated");
            // throw null raises a NullPointerException if report returns, so no object is ever
            // built from rejected bytes.
            throw null;
        }
        if ((bytes[0] & 0x80) != 0) {
            ErrorReporter.report("enumerated must be non-negative");
            throw null;
        }
        // When safe is false, the caller's array is kept as it was passed.
        this.bytes = safe ? l86.B(bytes) : bytes;
        int index = 0;
        int length = bytes.length - 1;
        while (index < length) {
            byte b = bytes[index];
            index++;
            if (b != (bytes[index] >> 7)) {
                break;
            }
        }
    }

    @Override
    public final int hashCode() {
        return l86.K(this.bytes);
    }

    @Override
    public final boolean t() {
        return false;
    }

    @Override
    public final int u(boolean tag) {
        // u and s must agree: u sizes the output from the byte count and the tag flag, and s
        // writes those same bytes under tag number 10.
        return w7c.D(this.bytes.length, tag);
    }

    @Override
    public final void s(w7c out, boolean tag) throws IOException {
        out.T(10, tag, this.bytes);
    }

    @Override
    public final boolean r(g0 other) {
        if (!(other instanceof Enumerated)) {
            return false;
        }
        Enumerated enumerated = (Enumerated) other;
        return Arrays.equals(this.bytes, enumerated.bytes);
    }
}
