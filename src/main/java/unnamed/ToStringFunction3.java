/*
 * Expression function named toString that takes one COLOR argument and returns its STRING form by
 * passing the color's int to ColorValue.formatHex. It is exposed as the single INSTANCE and
 * reports itself pure, so its result depends only on its argument.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Collections;
import java.util.List;

public final class ToStringFunction3 extends AbstractFunction {
    public static final ToStringFunction3 INSTANCE = new ToStringFunction3();
    public static final boolean isPure = true;
    public static final List parameters = Collections.singletonList(new FunctionArgument(ValueType.COLOR, false));
    public static final ValueType returnType = ValueType.STRING;

    @Override // unnamed.AbstractFunction
    public final Object evaluate(CacheIndexStore context, ExpressionContext expressionContext, List args) {
        // args must hold at least one ColorValue. CollectionsKt.first throws
        // NoSuchElementException on an empty list, and any extra entries are ignored.
        ColorValue colorValue = (ColorValue) CollectionsKt.first(args);
        int color = colorValue.color;
        return ColorValue.formatHex(color);
    }

    @Override // unnamed.AbstractFunction
    public final List getArgumentTypes() {
        return parameters;
    }

    @Override // unnamed.AbstractFunction
    public final String getName() {
        return "toString";
    }

    @Override // unnamed.AbstractFunction
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override // unnamed.AbstractFunction
    public final boolean isPure() {
        return isPure;
    }
}
