/*
 * Formats an HTTP header line as "name: value", masking the value as *** for a fixed set of
 * credential-bearing header names.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;

public abstract class HeaderRedactor {
    public static final Set SENSITIVE_HEADERS = kotlin.collections.ArraysKt.toSet(new String[]{
            "authorization", "cookie", "set-cookie", "x-auth-token",
            "proxy-authorization", "x-api-key"
    });

    public static final String formatHeader(String name, String value) {
        // Lower-casing with Locale.ROOT makes the match case-insensitive, so "Cookie" is masked
        // too, while the output keeps the name's original casing.
        String lowerName = name.toLowerCase(Locale.ROOT);
        if (SENSITIVE_HEADERS.contains(lowerName)) {
            return name.concat(": ***");
        }
        return Strings.concat(name, ": ", value);
    }
}
