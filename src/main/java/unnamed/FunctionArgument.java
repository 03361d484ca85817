package unnamed;

/**
 * One declared argument of an expression function: its value type, and whether it is variadic,
 * that is, may repeat at the end of the argument list.
 */
public class FunctionArgument {
    public final ValueType type;
    public final boolean isVariadic;

    public FunctionArgument(ValueType type, boolean isVariadic) {
        this.type = type;
        this.isVariadic = isVariadic;
    }
}
