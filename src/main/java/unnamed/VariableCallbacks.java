package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Two-way binding of a view to a variable: the view is told each new value of the variable, and
 * is given the function through which it writes a value the user picked back to the variable.
 */
public interface VariableCallbacks {
    void applyOptionValue(Object value);

    void bindValueUpdater(Function1 valueUpdater);
}
