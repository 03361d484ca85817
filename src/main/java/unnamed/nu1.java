package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charsets used when reading strings from media data.
 */
public final class nu1 {

    /** UTF-8. */
    public static final Charset c = StandardCharsets.UTF_8;

    private nu1() {
    }
}
