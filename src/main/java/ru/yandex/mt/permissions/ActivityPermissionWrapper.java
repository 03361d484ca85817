/*
 * Adapts an Activity to IPermissionWrapper so PermissionManager can check and request runtime
 * permissions through it. Below API 23 (M), where Android has no runtime permission prompts,
 * shouldShowRationale is always false and requestPermission does nothing.
 */
package ru.yandex.mt.permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

class ActivityPermissionWrapper implements IPermissionWrapper {
    private final Activity activity;

    ActivityPermissionWrapper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
               ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    @Override
    public void requestPermission(String permission, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context for permission checks, so this is never null
        // once constructed with a non-null activity.
        return activity;
    }
}
