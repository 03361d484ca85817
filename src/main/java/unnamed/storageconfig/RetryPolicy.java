package unnamed.storageconfig;

/**
 * The retry policy each ConfigHolder makes for itself (kind 2, flag off); nothing in the tree reads
 * it, so it only keeps what it was built with.
 */
public final class RetryPolicy {
    public final int kind;
    public final boolean flag;

    public RetryPolicy(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
