package unnamed;

import java.util.List;

/**
 * A function that expressions can call: its name, its declared arguments, the type of its result,
 * whether it is pure (the same arguments always give the same result), and how it computes the
 * result from a list of argument values.
 */
public abstract class AbstractFunction {
    public abstract String getName();

    /** The declared arguments, as FunctionArgument values. */
    public abstract List getArgumentTypes();

    public abstract ValueType getReturnType();

    public abstract boolean isPure();

    public abstract Object evaluate(CacheIndexStore evaluationContext, ExpressionContext expressionContext, List args);
}
