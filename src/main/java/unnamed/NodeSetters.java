package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The node factory and setters that every inlined layout call hands to the composer.
 */
public final class NodeSetters {
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /**
     * Runs on every recomposition of a reused node, after its setters. The Compose UI version in
     * use needs no check there, so it does nothing.
     */
    public static final Function1 applyKeyHash = new Function1() {
        @Override
        public Object invoke(Object node) {
            return Unit.INSTANCE;
        }
    };

    /** The same factory and setters under the names the hand-written layouts use. */
    public static final Function0 nodeFactory = constructor;
    public static final Function2 setPolicy = setMeasurePolicy;
    public static final Function2 setKeyHash = setCompositeKeyHash;
    public static final Function2 measurePolicy = setMeasurePolicy;
    public static final Function2 locals = setLocals;
    public static final Function2 keyHash = setCompositeKeyHash;
    public static final Function2 modifier = setModifier;
    public static final Function1 keyHashApplier = applyKeyHash;
    public static final Function1 applyCompositeKeyHash = applyKeyHash;
    public static final Function0 CONSTRUCTOR = constructor;
    public static final Function2 SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Function2 SET_LOCALS = setLocals;
    public static final Function2 SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;
    public static final Function2 SET_MODIFIER = setModifier;
    public static final Function1 APPLY_CHECK = applyKeyHash;

    private NodeSetters() {
    }
}
