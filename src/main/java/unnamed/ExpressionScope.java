package unnamed;

/**
 * What expressions are evaluated against: it finds the variables that an expression names.
 * Both lookups return null when no variable of that name is declared.
 */
public interface ExpressionScope {
    VariableHolder lookup(String name);

    VariableHolder getVariable(String name);
}
