package unnamed.glanceact;

import kotlin.jvm.functions.Function1;

/**
 * One-argument functions over a widget node's tree, chosen by kind. Kind 0 (isActionModifier)
 * tells whether a modifier element is an ActionModifier.
 */
public final class NodeFunctions implements Function1 {
    public static final NodeFunctions isActionModifier = new NodeFunctions((byte) 0);
    /** The rule TranslateHelpers.wrapLeafNodes applies to each child (kind 1): no body known, it throws. */
    public static final NodeFunctions wrapLeaf = new NodeFunctions((byte) 1);

    public final byte kind;

    public NodeFunctions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 0) {
            return Boolean.valueOf(arg instanceof ActionModifier);
        }
        throw new IllegalStateException("NodeFunctions has no kind " + this.kind);
    }
}
