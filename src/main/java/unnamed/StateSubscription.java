/*
 * Value object pairing a permission set with a listener; equals and hashCode use both, so equal
 * pairs collapse to one entry in a set or as a map key.
 */
package unnamed;

import java.util.Set;

public final class StateSubscription {
   public final Set permissions;
   public final StateListener2 listener;

   public StateSubscription(Set permissions, StateListener2 listener) {
      this.permissions = permissions;
      this.listener = listener;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StateSubscription) {
            StateSubscription subscription = (StateSubscription)other;
            // Set equality ignores element order, so the same permissions in any order still
            // match.
            if (this.permissions.equals(subscription.permissions) && this.listener.equals(subscription.listener)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the two hashes as the permissions hash times 31 plus the listener hash.
      int result = this.permissions.hashCode() * 31;
      return this.listener.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "StateSubscription(permissions=" + this.permissions + ", listener=" + this.listener + ")";
   }
}
