/*
 * Singleton Guava Ordering that compares Comparable values in descending natural order.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class ReverseNaturalOrdering extends Ordering implements Serializable {
   private static final long serialVersionUID = 0L;
   public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

   public ReverseNaturalOrdering() {
      super();
   }

   /**
    * Returns the shared INSTANCE, so deserialization never creates a second copy.
    */
   private Object readResolve() {
      return INSTANCE;
   }

   @Override
   public final Ordering reverse() {
      // Reversing a reversed natural ordering yields plain natural order.
      return Ordering.natural();
   }

   @Override
   public final int compare(Object left, Object right) {
      Comparable first = (Comparable) left;
      Comparable second = (Comparable) right;
      // Dereferences the left value, so a null left argument fails here with a
      // NullPointerException.
      first.getClass();
      if (first == second) {
         return 0;
      } else {
         // The arguments are swapped. For example, compare(1, 2) evaluates 2.compareTo(1), which
         // is positive, so 2 sorts before 1.
         return second.compareTo(first);
      }
   }

   @Override
   public final String toString() {
      return "Ordering.natural().reverse()";
   }
}
