package unnamed.certinfo;

import java.io.IOException;
import java.util.Hashtable;
import unnamed.he6;

/**
 * A certificate's extensions block, keyed by extension OID.
 */
public final class CertExtensions {
    public final Hashtable<OidKey, he6> table = new Hashtable<>();

    /** Parses Extensions ::= SEQUENCE OF Extension; a repeated OID is an error. */
    public static CertExtensions parse(DerValue sequence) throws IOException {
        if (sequence.tag != DerValue.TAG_SEQUENCE) {
            throw new IOException("extensions not a sequence: tag " + sequence.tag);
        }
        CertExtensions extensions = new CertExtensions();
        for (DerValue entry : sequence.children()) {
            he6 extension = he6.parse(entry);
            if (extensions.table.put(extension.id, extension) != null) {
                throw new IllegalArgumentException("repeated extension found: " + extension.id);
            }
        }
        return extensions;
    }
}
