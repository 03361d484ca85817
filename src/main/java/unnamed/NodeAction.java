package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An action of an ActionFragment node, by kind: kind 6 is the presenter the node is made with
 * (PresenterNodeElement; CommonUtils builds the avatar's); kind 7 is what onStart walks the node's
 * DATA descendants with. Neither body is in the tree (nothing in it calls onStart or the
 * presenter).
 */
public final class NodeAction implements Function1<Object, Object> {
    public final byte kind;

    public NodeAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node) {
        throw new UnsupportedOperationException("NodeAction kind " + this.kind + " is not in the tree");
    }
}
