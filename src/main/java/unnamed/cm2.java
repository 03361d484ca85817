package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The node factory and setters of an inlined layout call, under the short names the layouts use.
 */
public final class cm2 {
    public static final Function0 b = NodeSetters.constructor;
    public static final Function2 c = NodeSetters.setModifier;
    public static final Function2 d = NodeSetters.setLocals;
    public static final Function2 e = NodeSetters.setMeasurePolicy;
    public static final Function2 f = NodeSetters.setCompositeKeyHash;
    public static final Function1 g = NodeSetters.applyKeyHash;

    private cm2() {
    }
}
