/*
 * ExpressionFunction singleton whose argTypes list declares two arguments in order: an INTEGER,
 * then a STRING.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class IntegerStringParams extends ExpressionFunction {
    public static final IntegerStringParams INSTANCE = new IntegerStringParams();
    public static final List argTypes = CollectionsKt.listOf(new ArgType[]{new ArgType(ValueType.INTEGER, false), new ArgType(ValueType.STRING, false)});
}
