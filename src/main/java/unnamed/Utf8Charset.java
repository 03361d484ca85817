/*
 * Shares the UTF-8 charset name from StandardCharsets as one constant.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public interface Utf8Charset {
    public static final String UTF8_NAME = StandardCharsets.UTF_8.name();
}
