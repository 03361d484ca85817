package unnamed;

/**
 * An expression function of a given kind; a subclass gives its name or its argument types, and
 * ExpressionFunction answers the rest.
 */
public abstract class BuiltinFunction extends ExpressionFunction {
    public BuiltinFunction(byte kind) {
        super(kind);
    }
}
