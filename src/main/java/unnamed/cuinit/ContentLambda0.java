package unnamed.cuinit;

/**
 * Named only by CommonUtils' static initializer, which builds kind 14 (the block of composeLambdaA) into a field that
 * nothing reads: the constructor it calls, no body known.
 */
public final class ContentLambda0 {
    public final byte kind;

    public ContentLambda0(byte kind) {
        this.kind = kind;
    }
}
