package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import unnamed.certinfo.DerValue;

/**
 * An X.500 distinguished name (a certificate's issuer or subject), kept as its DER encoding.
 * Two names are equal when their encodings are.
 */
public final class yig {
    public final DerValue encoding;

    public yig(DerValue encoding) {
        this.encoding = encoding;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof yig && this.encoding.equals(((yig) obj).encoding);
    }

    @Override
    public int hashCode() {
        return this.encoding.hashCode();
    }

    /** "type=value" pairs joined by commas in encoding order; types by OID, non-string values as #hex. */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        try {
            for (DerValue rdn : this.encoding.children()) {
                List<DerValue> attributes = rdn.children();
                for (int i = 0; i < attributes.size(); i++) {
                    List<DerValue> pair = attributes.get(i).children();
                    if (builder.length() > 0) {
                        builder.append(i == 0 ? ',' : '+');
                    }
                    builder.append(pair.get(0).oidString()).append('=');
                    DerValue value = pair.get(1);
                    if (isString(value.tag)) {
                        builder.append(new String(value.contents, StandardCharsets.UTF_8));
                    } else {
                        builder.append('#');
                        for (byte b : value.encoded) {
                            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
                        }
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            return "yig(undecodable)";
        }
        return builder.toString();
    }

    // UTF8String, PrintableString, T61String, IA5String, VisibleString.
    private static boolean isString(int tag) {
        return tag == 0x0C || tag == 0x13 || tag == 0x14 || tag == 0x16 || tag == 0x1A;
    }
}
