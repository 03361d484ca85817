package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The layout node factory and the setters an inlined layout hands to the composer, and the check
 * applied to a reused node.
 */
public final class NodeOps {
    public static final Function0 CONSTRUCTOR = NodeSetters.constructor;
    public static final Function2 SET_MEASURE_POLICY = NodeSetters.setMeasurePolicy;
    public static final Function2 SET_LOCALS = NodeSetters.setLocals;
    public static final Function2 SET_COMPOSITE_KEY_HASH = NodeSetters.setCompositeKeyHash;
    public static final Function2 SET_MODIFIER = NodeSetters.setModifier;
    public static final Function1 APPLY_CHECK = NodeSetters.applyKeyHash;

    private NodeOps() {
    }
}
