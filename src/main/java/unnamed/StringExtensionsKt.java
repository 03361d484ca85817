package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

public final class StringExtensionsKt {
    private StringExtensionsKt() {
    }

    /**
     * The string as a URL value for the expression functions, or null when it is not one.
     * GUESS: a string is a URL when java.net.URI accepts it.
     */
    public static String toUrl(String value) {
        try {
            new URI(value);
            return value;
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
