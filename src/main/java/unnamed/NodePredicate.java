package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One predicate class for several checks, picked by kind. Named only by
 * InsertionAdapter.countMatchingNodes, which nothing calls and which makes kind 13 with its context;
 * no body known.
 */
public final class NodePredicate implements Function1 {
    public final byte kind;
    public final NodeContext context;

    public NodePredicate(NodeContext context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object node) {
        throw new UnsupportedOperationException("NodePredicate kind " + this.kind);
    }
}
