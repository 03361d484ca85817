package unnamed;

public final class FloatSubtractFunction implements UnaryFunction {
   public final byte mode;
   public final FloatValue target;
   public final UnaryFunction callback;

   public FloatSubtractFunction(FloatValue target, UnaryFunction callback, byte mode) {
      super();
      this.mode = mode;
      this.target = target;
      this.callback = callback;
   }

   /**
    * Subtracts the update from target.value in place and passes the new value to the callback. For
    * example, 10 minus 3 sends 7. Both mode branches behave the same.
    */
   @Override
   public final Object invoke(Object update) {
      byte mode = this.mode;
      UnitValue result = UnitValue.INSTANCE;
      UnaryFunction callback = this.callback;
      FloatValue target = this.target;
      float delta = (Float)update;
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
