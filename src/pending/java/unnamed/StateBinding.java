/*
 * Compose State whose value is recomputed on every read. getValue takes the owner's current
 * transition snapshot, feeds it to the store, then returns the store's state value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;

public final class StateBinding implements State {
   public final StateOwner owner;
   public final StateStore store;
   /**
    * Both functions are mutable, so reassigning either one changes what the next read computes.
    */
   public Function1 valueFn;
   public Function1 keyFn;

   public StateBinding(StateOwner owner, StateStore store, Function1 valueFn, Function1 keyFn) {
      this.owner = owner;
      this.store = store;
      this.valueFn = valueFn;
      this.keyFn = keyFn;
   }

   /**
    * keyFn maps snapshot states to store keys, and valueFn derives the MotionSpec. While the
    * transition runs, the store animates from the initial state's key to the target's key;
    * otherwise it jumps straight to the target key.
    */
   public final void update(StateSnapshot snapshot) {
      Object key = this.keyFn.invoke(snapshot.target());
      boolean running = this.owner.transition.isRunning();
      StateStore store = this.store;
      if (running) {
         store.animateBetween(this.keyFn.invoke(snapshot.initial()), key, (MotionSpec)this.valueFn.invoke(snapshot));
      } else {
         store.snapTo(key, (MotionSpec)this.valueFn.invoke(snapshot));
      }

   }

   @Override
   public final Object getValue() {
      this.update(this.owner.transition.snapshot());
      return this.store.state.getValue();
   }
}
