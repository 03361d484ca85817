package unnamed;

/**
 * A named variable that expressions can read, as an ExpressionScope finds it. Each kind of
 * variable (dict, array, ...) keeps its own typed value.
 */
public abstract class VariableHolder {
    public abstract Object getValue();
}
