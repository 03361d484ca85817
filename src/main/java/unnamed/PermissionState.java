/*
 * Immutable value pair recording whether a permission is granted and whether it has been requested
 * at least once. `equals`, `hashCode` and `toString` are all derived from both flags.
 */
package unnamed;

public final class PermissionState {
   public PermissionState(boolean isGranted, boolean isRequestedAtLeastOnce) {
      this.isGranted = isGranted;
      this.isRequestedAtLeastOnce = isRequestedAtLeastOnce;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PermissionState)) {
         return false;
      } else {
         PermissionState state = (PermissionState)other;
         if (this.isGranted != state.isGranted) {
            return false;
         } else {
            return this.isRequestedAtLeastOnce == state.isRequestedAtLeastOnce;
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses Boolean.hashCode (1231 for true, 1237 for false) combined with 31. Example: (true,
      // false) gives 1231*31 + 1237 = 39398.
      int result = Boolean.hashCode(this.isGranted);
      result = result * 31 + Boolean.hashCode(this.isRequestedAtLeastOnce);
      return result;
   }

   @Override
   public String toString() {
      return "PermissionState(isGranted=" + this.isGranted + ", isRequestedAtLeastOnce=" + this.isRequestedAtLeastOnce + ")";
   }

   public final boolean isGranted;
   public final boolean isRequestedAtLeastOnce;
}
