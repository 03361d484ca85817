package unnamed;

/**
 * An expression function of a given kind; each subclass names the function it stands for, such as
 * "getArrayOptColor".
 */
public abstract class ByteFunction {
    public final byte kind;

    public ByteFunction(byte kind) {
        this.kind = kind;
    }

    public abstract String getName();
}
