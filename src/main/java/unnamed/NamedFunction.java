package unnamed;

/**
 * An expression function of a given kind over a dictionary argument; each subclass names the
 * function it stands for, such as "getArrayFromDict".
 */
public abstract class NamedFunction {
    public final byte kind;

    public NamedFunction(byte kind) {
        this.kind = kind;
    }

    public abstract String getName();
}
