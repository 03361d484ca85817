package unnamed;

import java.util.List;

/**
 * Base of the expression functions that report the argument types they take (StringColorTypes);
 * kind tells the variants apart.
 */
public abstract class TypedFunction {
    public final byte kind;

    public TypedFunction(byte kind) {
        this.kind = kind;
    }

    /** The FunctionArgument list the function accepts, in argument order. */
    public abstract List getSupportedTypes();
}
