/*
 * Modifier node that supplies parent data: it reuses an incoming NodeState or creates a new one,
 * then sets that state's cross-axis alignment from the stored vertical alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.unit.Density;

public final class WrappedStateBuilder extends BaseModifierNode implements ParentDataProvider {

   public Vertical source;

   @Override
   public final Object provideParentData(Density density, Object parentData) {

      NodeState existing;
      if(parentData instanceof NodeState) {
         existing = (NodeState)parentData;
      } else {
         existing = null;
      }

      NodeState state = existing;
      if(existing == null) {
         state = new NodeState();
      }

      Vertical source = this.source;
      // Reusing the incoming object keeps its other fields; only crossAxisAlignment is
      // overwritten.
      state.crossAxisAlignment = new VerticalCrossAlign(source);
      return state;
   }
}
