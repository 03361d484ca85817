/*
 * Declares an expression function's argument types, two strings followed by a number, shared
 * through the single INSTANCE built with kind 3. isNullable returns true.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class NumericTypes extends ExpressionFunction {
    public static final NumericTypes INSTANCE = new NumericTypes((byte) 3);
    public static final List types;
    public static final boolean enabled;

    static {
        ValueType primitiveType = ValueType.STRING;
        // Built once in the static block; every getArgumentTypes call returns this same list.
        types = CollectionsKt.listOf(new FunctionArgument[]{new FunctionArgument(primitiveType, false), new FunctionArgument(primitiveType, false), new FunctionArgument(ValueType.NUMBER, false)});
        enabled = true;
    }

    public NumericTypes(byte b) {
        super(b);
    }

    @Override // unnamed.TypeBase
    public final List getArgumentTypes() {
        return types;
    }

    @Override // unnamed.TypeBase
    public final boolean isNullable() {
        return enabled;
    }
}
