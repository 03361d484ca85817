/*
 * Represents the Android background location permission as one shared value: getName gives the
 * platform permission string, and equals and hashCode make every instance of the class equal, so
 * other instances behave like INSTANCE.
 */
package unnamed;

public final class AccessBackgroundLocationPermission implements AppPermission {
   public static final AccessBackgroundLocationPermission INSTANCE = new AccessBackgroundLocationPermission();

   @Override
   public String getName() {
      return "android.permission.ACCESS_BACKGROUND_LOCATION";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof AccessBackgroundLocationPermission)
            ? false
            : true;
      }
   }

   @Override
   public int hashCode() {
      return -164412108;
   }

   @Override
   public java.lang.String toString() {
      return "AccessBackgroundLocation";
   }
}
