/*
 * Decodes one X.509 certificate extension from a parsed DER value and compares extensions by
 * content. parse checks the outer tag and the field count, reads the OID, an optional critical
 * flag and the octet string, then builds the holder.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import unnamed.certinfo.DerValue;
import unnamed.certinfo.OidKey;

/**
 * One certificate extension: Extension ::= SEQUENCE { extnID, critical BOOLEAN DEFAULT FALSE, extnValue OCTET STRING }.
 */
public final class he6 {
    public final OidKey id;
    public final boolean critical;
    /** The contents of extnValue (the extension's own DER encoding). */
    public final byte[] value;

    public he6(OidKey id, boolean critical, byte[] value) {
        this.id = id;
        this.critical = critical;
        this.value = value;
    }

    public static he6 parse(DerValue sequence) throws IOException {
        if (sequence.tag != DerValue.TAG_SEQUENCE) {
            throw new IOException("extension not a sequence: tag " + sequence.tag);
        }
        List<DerValue> fields = sequence.children();
        // Two fields mean the critical flag was left out and defaults to false; three mean it was
        // encoded. A wrong count throws IllegalArgumentException, unlike the IOException of the
        // other checks.
        if (fields.size() != 2 && fields.size() != 3) {
            throw new IllegalArgumentException("Bad sequence size: " + fields.size());
        }
        OidKey id = new OidKey(fields.get(0).oidString());
        boolean critical = false;
        if (fields.size() == 3) {
            DerValue flag = fields.get(1);
            // A DER BOOLEAN has exactly one content byte; any non-zero byte reads as true, e.g.
            // 0xFF gives critical = true.
            if (flag.tag != DerValue.TAG_BOOLEAN || flag.contents.length != 1) {
                throw new IOException("bad critical flag");
            }
            critical = flag.contents[0] != 0;
        }
        // The value is the last field: index 1 without the flag, index 2 with it.
        DerValue octets = fields.get(fields.size() - 1);
        if (octets.tag != DerValue.TAG_OCTET_STRING) {
            throw new IOException("extension value not an octet string: tag " + octets.tag);
        }
        return new he6(id, critical, octets.contents);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof he6)) return false;
        he6 other = (he6) obj;
        // Arrays.equals compares the bytes, so two separately parsed copies of one extension are
        // equal.
        return this.id.equals(other.id) && this.critical == other.critical && Arrays.equals(this.value, other.value);
    }

    @Override
    public int hashCode() {
        // A critical extension hashes differently from the same non-critical one.
        return this.critical ? this.id.hashCode() ^ Arrays.hashCode(this.value) : ~(this.id.hashCode() ^ Arrays.hashCode(this.value));
    }
}
