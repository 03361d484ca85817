/*
 * Compose modifier node type that exposes draw(), which returns a value typed as Object.
 */
package unnamed;
import androidx.compose.ui.node.DelegatableNode;

public interface ValueSource extends DelegatableNode {
    Object draw();
}
