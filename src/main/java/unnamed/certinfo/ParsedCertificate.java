/*
 * Accepts a value from Asn1Reader, checks that it is a three-element SEQUENCE and keeps only the
 * parsed TBS part; the signature algorithm and signature value are counted but not read.
 */
package unnamed.certinfo;

import java.io.IOException;
import java.util.List;

/**
 * Certificate ::= SEQUENCE { tbsCertificate, signatureAlgorithm, signatureValue }.
 */
public final class ParsedCertificate {
    public final TbsCertificate toBeSigned;

    public ParsedCertificate(TbsCertificate toBeSigned) {
        this.toBeSigned = toBeSigned;
    }

    /** Parses a value read by Asn1Reader; a value that is not a certificate is an error. */
    public static ParsedCertificate parse(Object value) throws IOException {
        // An already parsed certificate is returned as is, so passing parse its own result does
        // not fail.
        if (value instanceof ParsedCertificate) {
            return (ParsedCertificate) value;
        }
        if (!(value instanceof DerValue)) {
            throw new IllegalArgumentException("unknown object in factory: " + (value == null ? "null" : value.getClass().getName()));
        }
        DerValue sequence = (DerValue) value;
        if (sequence.tag != DerValue.TAG_SEQUENCE) {
            throw new IOException("certificate not a sequence: tag " + sequence.tag);
        }
        List<DerValue> fields = sequence.children();
        if (fields.size() != 3) {
            throw new IllegalArgumentException("sequence wrong size for a certificate");
        }
        return new ParsedCertificate(TbsCertificate.parse(fields.get(0)));
    }
}
