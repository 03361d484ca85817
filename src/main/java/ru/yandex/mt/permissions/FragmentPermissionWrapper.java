/*
 * Adapts a support Fragment to IPermissionWrapper by forwarding each call to the fragment.
 * Permission results therefore reach the fragment's own callback. Unlike the activity wrapper, it
 * does no API-level check.
 */
package ru.yandex.mt.permissions;

import android.content.Context;
import android.support.v4.app.Fragment;

class FragmentPermissionWrapper implements IPermissionWrapper {
    private final Fragment fragment;

    FragmentPermissionWrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void requestPermission(String permission, int requestCode) {
        fragment.requestPermissions(new String[]{permission},
                requestCode);
    }

    @Override
    public Context getContext() {
        // Null while the fragment is detached; PermissionManager then reports state 1 without
        // checking.
        return fragment.getContext();
    }
}
