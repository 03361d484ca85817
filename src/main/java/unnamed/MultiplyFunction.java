/*
 * Expression function "mul" that multiplies its numeric arguments; the static block declares one
 * NUMBER argument entry, a NUMBER result, and the flag that isPure reports as true.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Collections;
import java.util.List;

public final class MultiplyFunction extends AbstractFunction {

    public static final MultiplyFunction INSTANCE = new MultiplyFunction();

    public static final List argTypes;

    public static final ValueType returnType;
    public static final boolean variadic;

    static {
        ValueType valueType = ValueType.NUMBER;
        argTypes = Collections.singletonList(new FunctionArgument(valueType, true));
        returnType = valueType;
        variadic = true;
    }

    @Override
    public final Object evaluate(CacheIndexStore evalContext, ExpressionContext expressionScope, List args) {
        // Empty input returns 0.0; the first element is kept as is and each later one multiplies
        // the running value, so [2.0, 3.0, 4.0] gives 2.0, 6.0, then 24.0.
        Number number = 0.0;
        int i = 0;
        for (Object next : (Iterable) args) {
            int i2 = i + 1;
            // The index only turns negative after int overflow, which then throws.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            double dDoubleValue = number.doubleValue();
            if (i != 0) {
                // Every element must be a Double, or the cast throws.
                next = dDoubleValue * (Double) next;
            }
            number = (Double) next;
            i = i2;
        }
        return number;
    }

    @Override
    public final List getArgumentTypes() {
        return argTypes;
    }

    @Override
    public final String getName() {
        return "mul";
    }

    @Override
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return variadic;
    }
}
