package unnamed;

/**
 * Why a PEM private key could not be read; the Failure2 that signPayload returns holds it.
 */
public final class KeyParseError {
    public final String message;

    public KeyParseError(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return "KeyParseError(message=" + this.message + ")";
    }
}
