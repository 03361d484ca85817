/*
 * Tracks each runtime permission's state by combining the platform grant check, the host's
 * rationale flag and a persisted set of permissions already asked for. Instances come only from
 * forFragment or forActivity, which wrap the host in a PermissionWrapper used for every context
 * lookup and request. requestPermissionOrRun records an ask in private shared preferences before
 * requesting, and checkPermissionState later reads that record to split an ungranted permission
 * with no rationale due into REQUEST_LIMIT or PERMANENTLY.
 */
package ru.yandex.mt.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import java.util.HashSet;
import java.util.Set;

public final class PermissionManagerImpl implements PermissionManager {

    private final SharedPreferences prefs;
    private final PermissionWrapper wrapper;

    private PermissionManagerImpl(PermissionWrapper wrapper) {
        prefs = wrapper.getContext().getSharedPreferences(
                "PERMISSION_MANAGER_PREFS", Context.MODE_PRIVATE);
        this.wrapper = wrapper;
    }

    public static PermissionManagerImpl forFragment(Fragment fragment) {
        return new PermissionManagerImpl(new FragmentPermissionWrapper(fragment));
    }

    public static PermissionManagerImpl forActivity(Activity activity) {
        return new PermissionManagerImpl(new ActivityPermissionWrapper(activity));
    }

    @Override
    public boolean isDenied(String permission) {
        int power = checkPermissionState(permission);
        // True for both SHOULD_REQUEST and REQUEST_LIMIT, so a never-asked permission counts as
        // denied while PERMANENTLY does not.
        return power == SHOULD_REQUEST
            || power == REQUEST_LIMIT
            ;
    }

    @Override
    public boolean isGranted(String permission) {
       return checkPermissionState(permission) == GRANTED;
    }

    @Override
    public boolean isPermanentlyDenied(String permission) {
        return checkPermissionState(permission) == PERMANENTLY;
    }

    @Override
    public void requestPermission(int id, String permission) {
        // Unlike requestPermissionOrRun, this does not record the ask, so it never moves a
        // permission toward PERMANENTLY.
        wrapper.requestPermission(permission, id);
    }

    @Override
    public void requestPermissionOrRun(int id, String permission, Runnable run) {
        // When a rationale is due, run is called instead of requesting and nothing is recorded;
        // the caller decides whether to request afterwards.
        if (wrapper.shouldShowRationale(permission)) {
            run.run();
        } else  {
            markAsked(permission);
            wrapper.requestPermission(permission, id);
        }
    }

    // Permission states returned by checkPermissionState
    private static final int GRANTED = 0;
    private static final int SHOULD_REQUEST = 1;
    private static final int REQUEST_LIMIT = 2;
    private static final int PERMANENTLY = 3;

    /**
     * A permission that is not granted but has a rationale due is SHOULD_REQUEST no matter what
     * the stored record says.
     */
    private int checkPermissionState(String permission) {
        if (PermissionChecker.b(wrapper.getContext(), permission)
                != PackageManager.PERMISSION_GRANTED) {
            if (!wrapper.shouldShowRationale(permission)) {
                // With no rationale due, a recorded ask gives PERMANENTLY and no record gives
                // REQUEST_LIMIT.
                return wasAsked(permission) ? PERMANENTLY : REQUEST_LIMIT;
            }
            return SHOULD_REQUEST;
        }
        return GRANTED;
    }

    private boolean wasAsked(String permission) {
        // A null set means nothing has ever been marked, so every permission reads as not asked.
        Set<String> asked = prefs.getStringSet("ASKED_PERMISSIONS", null);
        return asked != null && asked.contains(permission);
    }

    private void markAsked(String permission) {
        SharedPreferences.Editor editor = prefs.edit();
        // The stored set is copied because the instance returned by getStringSet must not be
        // modified; apply updates memory at once, so a following wasAsked already sees the
        // permission.
        Set<String> currentValue = prefs.getStringSet("ASKED_PERMISSIONS", null);
        Set<String> newValue;
        if (currentValue == null) {
            newValue = new HashSet<>();
        } else {
            newValue = new HashSet<>(currentValue);
        }
        newValue.add(permission);
        editor.putStringSet("ASKED_PERMISSIONS", newValue);
        editor.apply();
    }

}
