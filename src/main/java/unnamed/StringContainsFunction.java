/*
 * Expression function named contains. It takes two strings and returns true when the first
 * contains the second. It exposes its two string argument types and its boolean return type
 * through static constants and reports itself as pure.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class StringContainsFunction extends AbstractFunction {
    public static final StringContainsFunction INSTANCE = new StringContainsFunction();
    public static final List ARGUMENT_TYPES = CollectionsKt.listOf(new FunctionArgument[]{new FunctionArgument(ValueType.STRING, false), new FunctionArgument(ValueType.STRING, false)});
    public static final ValueType RETURN_TYPE = ValueType.BOOLEAN;
    public static final boolean IS_PURE = true;

    @Override
    public final Object evaluate(CacheIndexStore evaluationRequest, ExpressionContext evaluationContext, List args) {
        // The arguments are cast without checks, so they rely on callers honoring ARGUMENT_TYPES.
        String str = (String) args.get(0);
        String str2 = (String) args.get(1);
        // Passing false for ignoreCase makes the match case-sensitive, and an empty second string
        // matches any first string.
        return StringsKt.contains(str, str2, false);
    }

    @Override
    public final List getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public final String getName() {
        return "contains";
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return IS_PURE;
    }
}
