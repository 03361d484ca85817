/*
 * Groups four MutableStateFlow holders that all start at null; the class only creates them, and
 * callers read and write each flow directly.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateHolders {

   public final MutableStateFlow firstState;
   public final MutableStateFlow secondState;
   public final MutableStateFlow thirdState;
   public final MutableStateFlow fourthState;


   public StateHolders() {

      // Each field gets its own flow, so setting one never notifies collectors of another.
      MutableStateFlow first = StateFlowKt.MutableStateFlow(null);
      this.firstState = first;
      MutableStateFlow second = StateFlowKt.MutableStateFlow(null);
      this.secondState = second;
      MutableStateFlow third = StateFlowKt.MutableStateFlow(null);
      this.thirdState = third;
      MutableStateFlow fourth = StateFlowKt.MutableStateFlow(null);
      this.fourthState = fourth;
   }
}
