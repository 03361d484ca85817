/*
 * Expression function isEmpty: it takes one array argument and returns true when that JSONArray
 * has no elements, and the static block builds one shared INSTANCE.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public final class IsEmptyFunction extends AbstractFunction {

    public static final IsEmptyFunction INSTANCE;
    public static final List ARGUMENT_TYPES;
    public static final ValueType RETURN_TYPE;

    @Override  // unnamed.AbstractFunction
    public final Object evaluate(CacheIndexStore store, ExpressionContext scope, List args) {
        // Relies on the first argument being a JSONArray, as ARGUMENT_TYPES declares; [] gives
        // true and [1, 2] gives false.
        return ((JSONArray) args.get(0)).length() == 0;
    }

    @Override  // unnamed.AbstractFunction
    public final List getArgumentTypes() {
        return IsEmptyFunction.ARGUMENT_TYPES;
    }

    @Override  // unnamed.AbstractFunction
    public final String getName() {
        return "isEmpty";
    }

    @Override  // unnamed.AbstractFunction
    public final ValueType getReturnType() {
        return IsEmptyFunction.RETURN_TYPE;
    }

    @Override  // unnamed.AbstractFunction
    public final boolean isPure() {
        return false;
    }

    static {
        INSTANCE = new IsEmptyFunction();
        // One ARRAY parameter and a BOOLEAN result.
        ARGUMENT_TYPES = Collections.singletonList(new FunctionArgument(ValueType.ARRAY, false));
        RETURN_TYPE = ValueType.BOOLEAN;
    }
}
