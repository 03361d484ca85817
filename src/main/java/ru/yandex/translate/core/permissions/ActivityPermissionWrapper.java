/*
 * Adapts an Activity to the permission-wrapper interface. Below API 23 (Marshmallow), where
 * runtime permission dialogs do not exist, a request does nothing and no rationale is reported.
 */
package ru.yandex.translate.core.permissions;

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
    public Context getContext() {
        return activity;
    }

    @Override
    public void requestPermission(String permission, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        // The version test short-circuits, so below API 23 the compat rationale call is never made
        // and the result is false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
