package unnamed;

/**
 * The failed outcome of a native or service call. error holds what went wrong: usually an
 * InitError wrapping the caught exception, or the call's own error value.
 */
public final class Failure2 extends DeserializeResult {
    public final Object error;

    public Failure2(Object error) {
        this.error = error;
    }

    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
