package unnamed;

/**
 * An expression function that the function registry finds by name.
 */
public abstract class EvaluableFunction extends FunctionBase {
    public EvaluableFunction(byte kind) {
        super(kind);
    }
}
