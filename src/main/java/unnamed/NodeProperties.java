package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The layout node factory and the setters an inlined layout call hands to the composer, under the
 * names the renderer helpers use.
 */
public final class NodeProperties {
    public static final Function0 constructor = NodeSetters.constructor;
    public static final Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
    public static final Function2 setLocals = NodeSetters.setLocals;
    public static final Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
    public static final Function2 setModifier = NodeSetters.setModifier;
    public static final Function1 applyCompositeKeyHash = NodeSetters.applyKeyHash;

    private NodeProperties() {
    }
}
