package unnamed.cuinit;

/**
 * Named only by CommonUtils' static initializer, which builds kind 17 into a field that
 * nothing reads: the constructor it calls, no body known.
 */
public final class Logger4 {
    public final byte kind;

    public Logger4(byte kind) {
        this.kind = kind;
    }
}
