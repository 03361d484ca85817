/*
 * Function that subtracts each incoming Float from a shared float holder, passes the new value to
 * a callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatSubtractFunction implements Function1 {
   public final byte mode;
   public final FloatValue target;
   public final Function1 callback;

   public FloatSubtractFunction(FloatValue target, Function1 callback, byte mode) {
      super();
      this.mode = mode;
      this.target = target;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object update) {
      byte mode = this.mode;
      Unit result = Unit.INSTANCE;
      Function1 callback = this.callback;
      FloatValue target = this.target;
      // A non-Float argument throws ClassCastException, and a null argument throws
      // NullPointerException when it is unboxed.
      float delta = (Float)update;
      // Both mode branches perform the same subtraction and callback, so the mode byte does not
      // change the outcome.
      switch (mode) {
         case 0:
            callback.invoke(target.value -= delta);
            return result;
         default:
            callback.invoke(target.value -= delta);
            return result;
      }
   }
}
