/*
 * Checks at setup that the app's manifest requests the network-state and internet permissions, and
 * throws a setup exception naming any that are missing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class PermissionChecker {
   public static final List requiredPermissions = ListUtils.listOf(new String[]{"android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET"});

   public static void check(Context context) {
      try {
         // 4096 is PackageManager.GET_PERMISSIONS
         PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);
         ArrayList missing = new ArrayList(requiredPermissions);
         String[] requestedPermissions = packageInfo.requestedPermissions;
         // When the package requests no permissions, the array is null and the check passes
         // without error. A NameNotFoundException is also caught and ignored below.
         if (requestedPermissions != null) {
            missing.removeAll(ArraysKt.toList(requestedPermissions));
            if (!missing.isEmpty()) {
               // For example, if only INTERNET is requested, the message reads: Please, check
               // [android.permission.ACCESS_NETWORK_STATE] permission in AndroidManifest file.
               String message = String.format("Please, check %s permission in AndroidManifest file.", Arrays.copyOf(new Object[]{missing}, 1));
               throw new SdkSetupException(message, message);
            }
         }
      } catch (PackageManager.NameNotFoundException e) {
      }

   }
}
