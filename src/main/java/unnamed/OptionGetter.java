package unnamed;

/**
 * An expression function of a given kind that reads an optional value with a fallback; each
 * subclass names the function it stands for, such as "getOptColorFromArray".
 */
public abstract class OptionGetter {
    public final byte kind;

    public OptionGetter(byte kind) {
        this.kind = kind;
    }

    public abstract String getName();
}
