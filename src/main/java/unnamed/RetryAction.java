/*
 * Stateless result where every instance equals every other: equality checks the exact class, the
 * hash comes from the class name, and the text is Retry.
 */
package unnamed;

public final class RetryAction extends SuccessResult2 {

   @Override
   public final boolean equals(Object other) {

      boolean result = false;
      if (this == other) {
         result = true;
      } else {
         if (other != null) {
            Class otherClass = other.getClass();
            result = RetryAction.class == otherClass;
         }
      }

      return result;
   }


   @Override
   public final int hashCode() {

      return RetryAction.class.getName().hashCode();
   }


   @Override
   public final String toString() {

      return "Retry";
   }
}
