/*
 * Wraps one int as a ValueKey with value equality, so two wrappers holding the same int are equal
 * and hash alike.
 */
package unnamed;

public final class IntValueWrapper implements ValueKey {
   public final int value;

   public IntValueWrapper(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof IntValueWrapper)) {
         return false;
      }

      return this.value == ((IntValueWrapper) other).value;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }
}
