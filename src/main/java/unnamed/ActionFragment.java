/*
 * A Compose modifier node that, on start and whenever data changes, walks the node tree under the
 * DATA key, passing each event its own listener.
 */
package unnamed;

import androidx.core.util.Consumer;
import unnamed.afnode.Listener6;

public final class ActionFragment
        extends androidx.compose.ui.Modifier.Node
        implements ResultObserverNode {
    public NodeAction presenter;

    @Override
    public final void onDataChanged(Consumer dataWrapper) {
        NodeTree.traverse(this, TraversalKeys.DATA, new Listener6(dataWrapper, (byte) 1));
        // Fails fast when the presenter has not been set
        presenter.getClass();
    }

    @Override
    public final void onStart() {
        NodeTree.traverse(this, TraversalKeys.DATA, new NodeAction((byte) 7));
    }
}
