/*
 * A value wrapper around a SignatureException. Two wrappers are equal when their exceptions are
 * equal, and hashCode is the exception's hashCode. toString puts a fixed message about the
 * signature or SCT encoding in front of GravityUtils.describe(exception).
 */
package unnamed;

import java.security.SignatureException;

public final class SignatureErrorWrapper extends BaseStoryPresenter {
   public final SignatureException exception;

   public SignatureErrorWrapper(SignatureException exception) {
      this.exception = exception;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SignatureErrorWrapper) {
            SignatureErrorWrapper wrapper = (SignatureErrorWrapper) other;
            // A null exception makes equals and hashCode throw NullPointerException.
            if (this.exception.equals(wrapper.exception)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public final String toString() {
      return "Signature object not properly initialized or signature from SCT is improperly encoded with: "
              .concat(GravityUtils.describe(this.exception));
   }

}
