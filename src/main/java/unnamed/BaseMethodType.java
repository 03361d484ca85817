package unnamed;

/**
 * An expression method of a given kind; each subclass names the method it stands for, such as
 * "getColor", and says whether it is enabled.
 */
public abstract class BaseMethodType {
    public final byte kind;

    public BaseMethodType(byte kind) {
        this.kind = kind;
    }

    public abstract String getMethodName();

    public abstract boolean isEnabled();
}
