/*
 * Common contract that lets permission code work the same way for an Activity host or a Fragment
 * host.
 */
package ru.yandex.translate.core.permissions;

import android.content.Context;

interface IPermissionWrapper {

    Context getContext();

    void requestPermission(String permission, int requestCode);

    boolean shouldShowRationale(String permission);
}
