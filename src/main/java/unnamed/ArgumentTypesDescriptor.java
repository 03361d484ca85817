/*
 * Declares a built-in function, created with id 2, that takes two arguments: a STRING first and an
 * INTEGER second, both built with false.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ArgumentTypesDescriptor extends BuiltinFunction {

    public static final ArgumentTypesDescriptor INSTANCE = new ArgumentTypesDescriptor((byte) 2);

    /**
     * One shared, fixed-order list; getArgumentTypes returns this same instance on every call, so
     * all callers see the same argument signature.
     */
    public static final List ARGUMENT_TYPES = CollectionsKt.listOf(new FunctionArgument[]{
        new FunctionArgument(ValueType.STRING, false),
        new FunctionArgument(ValueType.INTEGER, false)
    });
    
    public ArgumentTypesDescriptor(byte id) {
        super(id);
    }
    
    @Override
    public final List getArgumentTypes() {
        return ARGUMENT_TYPES;
    }
}
