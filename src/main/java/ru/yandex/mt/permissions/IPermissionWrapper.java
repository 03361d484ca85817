/*
 * The common surface PermissionManager uses to check and request permissions from either an
 * activity or a fragment.
 */
package ru.yandex.mt.permissions;

import android.content.Context;

interface IPermissionWrapper {
    boolean shouldShowRationale(String permission);
    void requestPermission(String permission, int requestCode);
    Context getContext();
}
