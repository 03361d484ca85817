/*
 * Key that wraps one int and compares by value: two instances with the same value are equal and
 * hash alike, so they behave as one map key.
 */
package unnamed;

public final class IntKey2 implements Key2 {
   public final int value;

   public IntKey2(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntKey2)) {
         return false;
      } else {
         IntKey2 other1 = (IntKey2)other;
         return this.value == other1.value;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }
}
