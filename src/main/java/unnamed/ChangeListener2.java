package unnamed;
import androidx.compose.ui.node.DelegatableNode;

/**
 * Callback receiving a ViewStateListener through onStateChanged. It adds nothing else to
 * DelegatableNode.
 */
public interface ChangeListener2 extends DelegatableNode {
    void onStateChanged(ViewStateListener event);
}
