package unnamed.rowinit;

/**
 * Named only by TextRowHelper's static initializer, which wraps kinds 21 and 22 into slowSpring
 * and bouncySpring, which nothing reads: the constructor it calls, no body known.
 */
public final class ShapeLambdaFactory {
    public final byte kind;

    public ShapeLambdaFactory(byte kind) {
        this.kind = kind;
    }
}
