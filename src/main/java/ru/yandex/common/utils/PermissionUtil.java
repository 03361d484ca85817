/*
 * Checks permission outcomes: whether every entry of a permission request result is granted, and
 * whether the app may draw over other apps. The overlay check falls back to a reflective AppOps
 * query when Settings.canDrawOverlays is missing at runtime.
 */
package ru.yandex.common.utils;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

public class PermissionUtil {
    public static boolean allGranted(int[] grantResults) {

        // An empty result array counts as not granted.
        if (grantResults.length < 1) {
            return false;
        }

        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    @TargetApi(23)
    public static boolean canDrawOverlays(Context context) {
        // Below API 21 no check is made and drawing is assumed allowed.
        if (android.os.Build.VERSION.SDK_INT < 21) {
            return true;
        }

        try {
            return Settings.canDrawOverlays(context);
        } catch (NoSuchMethodError e) {
            return PermissionUtil.checkOverlayAppOps(context);
        }
    }

    @TargetApi(19)
    private static boolean checkOverlayAppOps(final Context context) {
        try {
            AppOpsManager manager = ((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE));
            Method canDrawOverlay = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class);
            // A checkOp result of 0 counts as allowed; any lookup or reflection failure falls
            // through to false.
            return ((Integer) canDrawOverlay.invoke(manager, 24, Binder.getCallingUid(),
                    context.getApplicationContext().getPackageName())) == 0;
        } catch (Exception e) {
            return false;
        }
    }
}
