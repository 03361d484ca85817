/*
 * ScreenState subclass that only carries one final StateSource reference.
 */
package unnamed;

import unnamed.screenstate.ScreenState;

public final class StateHolder10 extends ScreenState {
   public final StateSource state;

   public StateHolder10(StateSource state) {
      super();
      this.state = state;
   }
}
