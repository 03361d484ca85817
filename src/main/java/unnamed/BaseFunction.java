package unnamed;

/**
 * An expression function of a given kind that reads an array or dictionary argument; each subclass
 * names the function it stands for, such as "getArrayFromArray" or "getDictNumber". Subclasses
 * give the name through either method; each method falls back to the other.
 */
public abstract class BaseFunction {
    public final byte kind;

    public BaseFunction(byte kind) {
        this.kind = kind;
    }

    public String getFunctionName() {
        return getName();
    }

    public String getName() {
        return getFunctionName();
    }
}
