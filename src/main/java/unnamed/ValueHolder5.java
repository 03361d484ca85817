/*
 * Layout modifier node that holds an alignment and an enabled flag, and gives itself as the parent
 * data, whatever value it receives.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;

public final class ValueHolder5
extends androidx.compose.ui.Modifier.Node
implements androidx.compose.ui.node.ParentDataModifierNode {
    public Alignment source;
    public boolean enabled;

    @Override
    public final Object modifyParentData(Density density, Object object) {
        return this;
    }
}
