package unnamed;

/**
 * A declared argument of an expression function, under the name some functions use for it.
 */
public final class ArgType extends FunctionArgument {
    public ArgType(ValueType type, boolean isVariadic) {
        super(type, isVariadic);
    }
}
