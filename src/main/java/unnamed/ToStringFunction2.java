/*
 * Expression function registered as toString that takes one string argument and returns it
 * unchanged; the shared INSTANCE reports its signature from static fields filled once in the
 * static block.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Collections;
import java.util.List;

public final class ToStringFunction2 extends AbstractFunction {
    public static final ToStringFunction2 INSTANCE = new ToStringFunction2();

    public static final List ARGUMENTS;
    public static final ValueType RETURN_TYPE;
    public static final boolean IS_PURE;

    /**
     * Returns the first argument cast to String; an empty args list makes CollectionsKt.first
     * throw NoSuchElementException, and a non-String first argument throws ClassCastException.
     */
    @Override
    public final Object evaluate(CacheIndexStore fc, ExpressionContext m, List args) {
        return (String) CollectionsKt.first(args);
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENTS;
    }

    @Override
    public final String getName() {
        return "toString";
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return IS_PURE;
    }

    static {
        ValueType stringType = ValueType.STRING;

        ARGUMENTS = Collections.singletonList(new FunctionArgument(stringType, false));

        RETURN_TYPE = stringType;

        IS_PURE = true;
    }
}
