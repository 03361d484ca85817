package unnamed.exprfunc;

/**
 * An expression function of a given kind; each subclass names the function it stands for, such as
 * "getUrl", and says whether its result may be cached (the same arguments give the same result).
 */
public abstract class Operation {
    public final byte kind;

    public Operation(byte kind) {
        this.kind = kind;
    }

    public abstract String getMethodName();

    public abstract boolean isCacheable();
}
