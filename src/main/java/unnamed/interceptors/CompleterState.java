package unnamed.interceptors;

/**
 * A shared default built for one variant; the kind tells the variants apart.
 */
public final class CompleterState {
    public final byte kind;

    public CompleterState(byte kind) {
        this.kind = kind;
    }
}
