/*
 * e and n both branch on kind and read their input through reader.A(). Kind 0 builds gq0, kind 1
 * builds iq0, kind 2 goes through parseObject, kind 3 uses x43.a and any other kind uses x43.b. n
 * lets IOException propagate. For kinds 1, 2 and above 3, e wraps the failure in e0, but for kinds
 * 0 and 3 it logs a warning and returns null. The byte constructor leaves reader null, so reader
 * must be assigned before either call; the d6h constructor sets it and fixes kind at 2.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads an ASN.1 object from the underlying stream; {@link #kind} selects the object type produced.
 */
public final class Asn1Reader implements r, pr7 {

    public final byte kind;

    public d6h reader;

    public Asn1Reader(byte b) {
        this.kind = b;
    }

    /**
     * Wraps the result of x43.a in d43; an IllegalArgumentException from parsing is rethrown as u
     * and keeps its message and cause.
     */
    public static d43 parseObject(d6h input) throws IOException {
        try {
            return new d43(x43.a(input.A()));
        } catch (IllegalArgumentException e) {
            throw new u(e.getMessage(), e);
        }
    }

    @Override
    public final g0 e() {
        g0 result;
        byte i = this.kind;
        if (i == 0) {
            try {
                d6h input = this.reader;
                return new gq0(input.A());
            } catch (IOException e) {
                ErrorReporter.warn(e.getMessage());
                return null;
            }
        } else if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    try {
                        return n();
                    } catch (IOException e) {
                        throw new e0(e.getMessage(), e);
                    }
                } else {
                    try {
                        result = n();
                    } catch (IOException e) {
                        ErrorReporter.warn(e.getMessage());
                        result = null;
                    }
                    return result;
                }
            } else {
                try {
                    return parseObject(this.reader);
                } catch (IOException e) {
                    // IOException and IllegalArgumentException get the same message, so the cause
                    // is the only way to tell which one happened.
                    throw new e0("unable to get DER object", e);
                } catch (IllegalArgumentException e) {
                    throw new e0("unable to get DER object", e);
                }
            }
        } else {
            try {
                d6h input = this.reader;
                return new iq0(input.A());
            } catch (IOException e) {
                throw new e0(e.getMessage(), e);
            }
        }
    }

    @Override
    public final g0 n() throws IOException {
        byte i = this.kind;
        if (i == 0) {
            d6h input = this.reader;
            return new gq0(input.A());
        } else if (i == 1) {
            d6h input = this.reader;
            return new iq0(input.A());
        } else if (i == 2) {
            return parseObject(this.reader);
        } else {
            if (i != 3) {
                return x43.b(this.reader.A());
            }
            return x43.a(this.reader.A());
        }
    }

    public Asn1Reader(d6h input) {
        this.kind = 2;
        this.reader = input;
    }
}
