/*
 * Int wrapper whose equality, hash and text depend only on the stored value.
 */
package unnamed;

public final class IndirectPointerAxis {

   public final int value;


   public IndirectPointerAxis(int value) {

      super();
      this.value = value;
   }


   @Override
   public final boolean equals(Object other) {

      // No identity check is needed: any two instances holding the same int are equal, e.g. new
      // IndirectPointerAxis(1) equals another new IndirectPointerAxis(1).
      if (other instanceof IndirectPointerAxis) {
         int otherValue = ((IndirectPointerAxis)other).value;
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }


   @Override
   public final int hashCode() {

      return Integer.hashCode(this.value);
   }


   @Override
   public final String toString() {

      return EnumLabels.concatWithChar("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", this.value, ')');
   }
}
