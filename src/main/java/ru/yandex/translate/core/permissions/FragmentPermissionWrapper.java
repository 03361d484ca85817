/*
 * Adapts a support Fragment to the permission-wrapper interface by passing each call to the
 * fragment, so request results come back through the fragment's own result callback.
 */
package ru.yandex.translate.core.permissions;

import android.content.Context;
import android.support.v4.app.Fragment;

class FragmentPermissionWrapper implements IPermissionWrapper {

    private final Fragment fragment;

    FragmentPermissionWrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        // Fragment.getContext returns null while the fragment is detached, so callers must handle
        // null.
        return fragment.getContext();
    }

    @Override
    public void requestPermission(String permission, int requestCode) {
        fragment.requestPermissions(new String[]{permission}, requestCode);
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }
}
