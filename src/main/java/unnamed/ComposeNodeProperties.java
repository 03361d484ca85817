package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The node factory and setters that inlined layout calls hand to the composer, and the block
 * they run on the node on every pass.
 */
public final class ComposeNodeProperties {
    public static final NodeKeySetter g = new NodeKeySetter();
    public static final NodeCallback shape = new NodeCallback();
    public static final NodeCallback applyKeyHash = shape;
    public static final Function0 factory = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SET_MEASURE_POLICY = setPolicy;
    public static final Function2 SET_LOCALS = setLocals;
    public static final Function2 SET_KEY_HASH = setKeyHash;
    public static final Function2 SET_MODIFIER = setModifier;

    private ComposeNodeProperties() {
    }
}
