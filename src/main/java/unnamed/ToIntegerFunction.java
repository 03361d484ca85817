/*
 * Singleton expression function named toInteger that takes one boolean argument and returns an
 * integer. Its signature data is static and shared by all callers.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Collections;
import java.util.List;

public final class ToIntegerFunction extends AbstractFunction {
    public static final ToIntegerFunction INSTANCE = new ToIntegerFunction();
    /**
     * The argument list holds a single boolean entry, which evaluate reads as the first list
     * element.
     */
    public static final List argumentTypes = Collections.singletonList(new FunctionArgument(ValueType.BOOLEAN, false));
    public static final ValueType returnType = ValueType.INTEGER;
    public static final boolean pure;

    static {
        // Reported as pure, meaning the result depends only on the argument.
        pure = true;
    }

    @Override
    public final List getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final String getName() {
        return "toInteger";
    }

    @Override
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return pure;
    }

    @Override
    public final Object evaluate(CacheIndexStore cacheIndexStore, ExpressionContext evaluationContext, List list) {
        // Maps true to 1L and false to 0L, because integer values are carried as Long. Only the
        // first element is read, and an empty list makes first throw NoSuchElementException.
        return ((Boolean) CollectionsKt.first(list)).booleanValue() ? Long.valueOf(1) : Long.valueOf(0);
    }
}
