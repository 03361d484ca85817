/*
 * Typed function definition declaring two arguments, a string then a color, each built with false
 * as its second FunctionArgument flag; INSTANCE passes kind 1 to TypedFunction.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class StringColorTypes extends TypedFunction {
    public static final StringColorTypes INSTANCE = new StringColorTypes((byte) 1);

    public static final List SUPPORTED_TYPES =
            CollectionsKt.listOf(new FunctionArgument[]{
                    new FunctionArgument(ValueType.STRING, false),
                    new FunctionArgument(ValueType.COLOR, false)
            });

    @Override
    public final List getSupportedTypes() {
        // Returns the same static list to every caller and every instance.
        return SUPPORTED_TYPES;
    }

    public StringColorTypes(byte kind) {
        super(kind);
    }
}
