package unnamed.iamp;

import unnamed.Token;

/**
 * Named only by InAppMessageParser kinds 2 and 5, which nothing builds: the token they read and
 * the wrap they call with a value, its boxer and the Scope; no body known.
 */
public final class Codecs {
    public static final Token TOKEN = null;

    private Codecs() {
    }

    public static Object wrap(Object value, Object boxer, Scope scope) {
        throw new UnsupportedOperationException("Codecs.wrap: InAppMessageParser kinds 2 and 5 are not built");
    }
}
