package ru.yandex.searchlib.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.Collection;

/**
 * Permission checks. From Android 6 on, for an application that targets it, permissions are
 * granted at run time; before that, every declared permission is granted at install.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** Whether permissions are granted at run time for this application. */
    public static boolean useRuntimePermissions(Context context) {
        return Build.VERSION.SDK_INT >= 23 && context.getApplicationInfo().targetSdkVersion >= 23;
    }

    /** Whether the permission is granted now. */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether every permission is granted now. */
    public static boolean hasPermissions(Context context, Collection<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether every permission is granted: checked at run time where permissions are granted at
     * run time, else through the package manager.
     */
    public static boolean arePermissionsGranted(Context context, Collection<String> permissions) {
        return useRuntimePermissions(context)
                ? hasPermissions(context, permissions)
                : hasPermissionsLegacy(context, permissions);
    }

    /** Whether the application's manifest requests every permission. */
    public static boolean arePermissionsDeclared(Context context, Collection<String> permissions) {
        final String[] requested;
        try {
            requested = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS)
                    .requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (requested == null) {
            return permissions.isEmpty();
        }
        return java.util.Arrays.asList(requested).containsAll(permissions);
    }

    /** Whether the package manager reports every permission as granted to this package. */
    public static boolean hasPermissionsLegacy(Context context, Collection<String> permissions) {
        final PackageManager pm = context.getPackageManager();
        final String packageName = context.getPackageName();
        for (String permission : permissions) {
            if (pm.checkPermission(permission, packageName) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
