package unnamed.cuinit;

/**
 * Named only by CommonUtils' static initializer, which builds kind 21 into a field that
 * nothing reads: the constructor it calls, no body known.
 */
public final class IndexedCallback {
    public final byte kind;

    public IndexedCallback(byte kind) {
        this.kind = kind;
    }
}
