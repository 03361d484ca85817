package unnamed;

/**
 * An expression function of a given kind over an array argument; each subclass names the function
 * it stands for, such as "getArrayBoolean" or "getOptUrlFromArray".
 */
public abstract class FunctionBase {
    public final byte kind;

    public FunctionBase(byte kind) {
        this.kind = kind;
    }

    public abstract String getName();
}
