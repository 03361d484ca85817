package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class NumericTypes extends TypeBase {
    public static final NumericTypes INSTANCE = new NumericTypes((byte) 3);
    public static final List types;
    public static final boolean enabled;

    static {
        PrimitiveType primitiveType = PrimitiveType.STRING;
        // Argument types in order are string, string, then number, and none of them is flagged
        // true.
        types = CollectionsKt.listOf(new TypeEntry[]{new TypeEntry(primitiveType, false), new TypeEntry(primitiveType, false), new TypeEntry(PrimitiveType.NUMBER, false)});
        // Always true, so isEnabled never reports this type set as disabled.
        enabled = true;
    }

    public NumericTypes(byte b) {
        super(b);
    }

    @Override // unnamed.TypeBase
    public final List getTypes() {
        return types;
    }

    @Override // unnamed.TypeBase
    public final boolean isEnabled() {
        return enabled;
    }
}
