package unnamed.rowinit;

/**
 * Named only by TextRowHelper's static initializer, which wraps kind 8 into fastSpring, which
 * nothing reads: the constructor it calls, no body known.
 */
public final class TextLambdaFactory {
    public final byte kind;

    public TextLambdaFactory(byte kind) {
        this.kind = kind;
    }
}
