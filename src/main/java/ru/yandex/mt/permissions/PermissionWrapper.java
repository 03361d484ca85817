/*
 * Abstracts the host a permission is requested from and its context.
 */
package ru.yandex.mt.permissions;

import android.content.Context;

interface PermissionWrapper {
    void requestPermission(String value, int code);
    boolean shouldShowRationale(String value);
    Context getContext();
}
