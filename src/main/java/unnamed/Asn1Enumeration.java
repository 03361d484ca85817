/*
 * Adapts an ASN.1 reader to java.util.Enumeration by keeping one object of lookahead in
 * nextObject: hasMoreElements checks it, and nextElement returns it after reading the next one.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

import unnamed.certinfo.Asn1Reader;
import unnamed.certinfo.DerValue;

public final class Asn1Enumeration implements Enumeration {
    public Asn1Reader parser;
    public DerValue nextObject;

    public final DerValue readNext() {
        try {
            return parser.readObject();
        } catch (IOException e) {
            // Enumeration methods cannot throw IOException, so a read failure is rethrown
            // unchecked with the cause kept.
            throw new StateException("malformed ASN.1: " + e, e);
        }
    }

    @Override
    public final boolean hasMoreElements() {
        return nextObject != null;
    }

    @Override
    public final Object nextElement() {
        DerValue current = this.nextObject;
        // A null lookahead means no more elements, so nextObject must be primed before the first
        // call or the enumeration looks empty.
        if (current != null) {
            this.nextObject = readNext();
            return current;
        }
        ErrorReporter.noSuchElement();
        return null;
    }
}
