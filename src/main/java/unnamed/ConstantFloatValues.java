/*
 * Value type with no fields whose equality and hash use only fixed float constants. Instances
 * therefore cannot differ by state.
 */
package unnamed;

public final class ConstantFloatValues {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Apart from the type check, every comparison uses literal arguments, so the result is
         // the same for any two instances.
         return other != null && other instanceof ConstantFloatValues && DpUnits.valuesEqual(0.0F, 0.0F) && DpUnits.valuesEqual(0.0F, 0.0F) && DpUnits.valuesEqual(0.0F, 0.0F) && DpUnits.valuesEqual(1.0F, 1.0F) && DpUnits.valuesEqual(0.0F, 0.0F);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is built only from constants and uses no instance data, so every instance gets
      // the same value.
      int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Float.hashCode(0.0F) * 31, 0.0F, 31), 0.0F, 31), 1.0F, 31);
      return Float.hashCode(0.0F) + result;
   }
}
