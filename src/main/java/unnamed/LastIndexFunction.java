/*
 * Defines the pure expression function lastIndex: it takes two strings and returns, as a long, the
 * last position of the second string inside the first.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class LastIndexFunction extends AbstractFunction {

    public static final LastIndexFunction INSTANCE = new LastIndexFunction();

    public static final List ARG_TYPES = CollectionsKt.listOf(new FunctionArgument[]{
            new FunctionArgument(ValueType.STRING, false),
            new FunctionArgument(ValueType.STRING, false),
    });

    public static final ValueType RETURN_TYPE = ValueType.INTEGER;

    /**
     * Pure is consistent with evaluate, which reads only its arguments and ignores both contexts.
     */
    public static final boolean IS_PURE = true;

    @Override
    public final String getName() {
        return "lastIndex";
    }

    @Override
    public final List getArgumentTypes() {
        return ARG_TYPES;
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return IS_PURE;
    }

    @Override
    public final Object evaluate(CacheIndexStore context, ExpressionContext expressionContext, List args) {
        String str = (String) args.get(0);
        String value = (String) args.get(1);
        // String.lastIndexOf gives -1 when the value is absent and the first string's length when
        // the value is empty; e.g. "abcabc" and "bc" give 4. The int is widened to long to match
        // the INTEGER return type.
        return (long) str.lastIndexOf(value);
    }
}
