package unnamed.certinfo;

import java.io.IOException;
import java.util.List;
import unnamed.yig;

/**
 * The signed part of a certificate: the fields read here are the issuer and the extensions.
 */
public final class TbsCertificate {
    public final yig issuer;
    /** Null when the certificate has no extensions block. */
    public final CertExtensions extensions;

    public TbsCertificate(yig issuer, CertExtensions extensions) {
        this.issuer = issuer;
        this.extensions = extensions;
    }

    /**
     * TBSCertificate ::= SEQUENCE { [0] version OPTIONAL, serialNumber, signature, issuer, validity,
     * subject, subjectPublicKeyInfo, [1] issuerUniqueID OPTIONAL, [2] subjectUniqueID OPTIONAL,
     * [3] extensions OPTIONAL }.
     */
    public static TbsCertificate parse(DerValue sequence) throws IOException {
        if (sequence.tag != DerValue.TAG_SEQUENCE) {
            throw new IOException("tbsCertificate not a sequence: tag " + sequence.tag);
        }
        List<DerValue> fields = sequence.children();
        int start = !fields.isEmpty() && fields.get(0).contextTag() == 0 ? 1 : 0;
        if (fields.size() < start + 6) {
            throw new IllegalArgumentException("sequence wrong size for a certificate");
        }
        yig issuer = new yig(fields.get(start + 2));
        CertExtensions extensions = null;
        for (int i = start + 6; i < fields.size(); i++) {
            DerValue field = fields.get(i);
            if (field.contextTag() == 3) {
                List<DerValue> inner = field.children();
                if (inner.size() != 1) {
                    throw new IOException("bad extensions tag");
                }
                extensions = CertExtensions.parse(inner.get(0));
            }
        }
        return new TbsCertificate(issuer, extensions);
    }
}
