package unnamed;

/**
 * The layout node factory and setters (the same as NodeSetters) under the names their callers use.
 * INSTANCE carries no state of its own.
 */
public final class LayoutDefaults {
    public static final LayoutDefaults INSTANCE = new LayoutDefaults();
    public static final kotlin.jvm.functions.Function0 fitMode = NodeSetters.constructor;
    public static final kotlin.jvm.functions.Function0 CONSTRUCTOR = NodeSetters.constructor;
    public static final kotlin.jvm.functions.Function2 startAlignment = NodeSetters.setModifier;
    public static final kotlin.jvm.functions.Function2 endAlignment = NodeSetters.setLocals;
    public static final kotlin.jvm.functions.Function2 topAlignment = NodeSetters.setMeasurePolicy;
    public static final kotlin.jvm.functions.Function2 bottomAlignment = NodeSetters.setCompositeKeyHash;
    public static final kotlin.jvm.functions.Function1 shape = NodeSetters.applyKeyHash;
}
