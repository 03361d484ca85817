/*
 * Returns a new Token built from the same fixed arguments on every call.
 */
package unnamed;

public final class DefaultTokenProvider implements TokenSource {
    @Override
    public final Token getToken() {
        return new Token("", null, (byte) 1);
    }
}
