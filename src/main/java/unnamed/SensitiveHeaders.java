package unnamed;

import java.util.Set;

/**
 * Lower-case names of the headers whose values are masked in logs; the same set HeaderRedactor
 * uses.
 */
public final class SensitiveHeaders {
    public static final Set NAMES = HeaderRedactor.SENSITIVE_HEADERS;

    private SensitiveHeaders() {
    }
}
