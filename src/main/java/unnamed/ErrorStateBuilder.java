package unnamed;

/**
 * Builds the ReloginState that AuthViewModel gives when the token fetch fails with a passport
 * error. kind is kept as given; AuthViewModel passes 0.
 */
public final class ErrorStateBuilder {
    public final byte kind;
    private long uid;

    public ErrorStateBuilder(byte kind) {
        this.kind = kind;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    public final ReloginState build() {
        return new ReloginState(uid);
    }
}
