/*
 * Checks and requests runtime permissions through an IPermissionWrapper. It records in a private
 * SharedPreferences string set which permissions have been requested, so a denial with no system
 * rationale can be told apart from one never asked. The request methods that take a Runnable run
 * it instead of prompting when a rationale is due, and record the permission before prompting. The
 * overloads without a Runnable prompt directly and record nothing. isGranted, shouldShowRationale
 * and isDenied each recompute the state from the system and the stored set.
 */
package ru.yandex.mt.permissions;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.content.PermissionChecker;

import java.util.HashSet;
import java.util.Set;

public final class PermissionManager {

    private final IPermissionWrapper wrapper;
    private final SharedPreferences preferences;

    public static PermissionManager fromActivity(Activity activity) {
        return new PermissionManager(new ActivityPermissionWrapper(activity),
                                     activity);
    }

    public static PermissionManager fromFragment(Fragment fragment) {
        return new PermissionManager(new FragmentPermissionWrapper(fragment),
                                     fragment.getContext());
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. fromFragment passes fragment.getContext(), so the fragment
     * must be attached when the manager is created.
     */
    private PermissionManager(
            IPermissionWrapper wrapper, Context appContext) {
        preferences = appContext
                .getSharedPreferences(Prefs.PREF_FILENAME, 0);
        this.wrapper = wrapper;
    }

    /**
     * A missing set means nothing has been recorded yet, so every permission counts as not asked.
     */
    private boolean isAskedBefore(String permission) {
        Set<String> askedPermissionSet = preferences.
                getStringSet(Prefs.ASKED_PERMISSIONS, null);
        if (askedPermissionSet == null) {
            return false;
        }
        return askedPermissionSet.contains(permission);
    }

    // 0: granted, 1: denied with rationale, 2: denied after being asked, 3: not asked yet
    private int checkPermission(String permission) {
        Context context = wrapper.getContext();
        // A missing context, as with a detached fragment, is reported as state 1 without asking
        // the system.
        if (context == null) {
            return 1;
        }

        if (PermissionChecker.checkSelfPermission(context, permission)
                != PermissionChecker.PERMISSION_GRANTED) {
            // With no system rationale, the stored set chooses between 2 and 3. For example,
            // camera never requested through requestCamera(Runnable) gives 3; after such a request
            // is refused, it gives 2.
            if (!wrapper.shouldShowRationale(permission)) {
                return isAskedBefore(permission) ? 2 : 3;
            }
            return 1;
        } else {
            return 0;
        }
    }

    public boolean isGranted(String permission) {
        return checkPermission(permission) == 0;
    }

    public boolean shouldShowRationale(String permission) {
        int state = checkPermission(permission);
        // True for 1 and 2, so this also covers a permission whose rationale the system no longer
        // offers but which was asked before.
        return state == 1 || state == 2;
    }

    public boolean isDenied(String permission) {
        return checkPermission(permission) == 3;
    }

    /**
     * Request codes are fixed per permission in both overloads: 100 camera, 101 record audio, 102
     * storage.
     */
    public void requestStorage(Runnable onRationale) {
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                102, onRationale);
    }

    /**
     * Skips the rationale check and the asked-set update, so checkPermission can still report 3
     * for storage after this prompt.
     */
    @TargetApi(23)
    public void requestStorage() {
        wrapper.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                102);
    }

    public void requestCamera(Runnable onRationale) {
        requestPermission(Manifest.permission.CAMERA, 100,
                onRationale);
    }

    public void requestCamera() {
        wrapper.requestPermission(Manifest.permission.CAMERA, 100);
    }

    public void requestRecordAudio() {
        wrapper.requestPermission(Manifest.permission.RECORD_AUDIO,
                101);
    }

    public void requestRecordAudio(final Runnable onRationale) {
        requestPermission(Manifest.permission.RECORD_AUDIO,
                101, onRationale);
    }

    private void requestPermission(
            String permission, int requestCode, Runnable onRationale) {
        // Uses the wrapper's rationale flag directly, not state 2, so a permission refused without
        // a system rationale is prompted again. onRationale must be non-null whenever this flag is
        // true, since it is run without a check.
        if (wrapper.shouldShowRationale(permission)) {
            onRationale.run();
        } else {
            // remember that the permission has been asked for
            SharedPreferences.Editor editor = preferences.edit();
            // The set returned by getStringSet must not be modified, so a copy is extended and
            // written back. apply() updates the in-memory preferences at once and writes to disk
            // in the background.
            Set<String> askedPermissionSet = new HashSet<>(preferences.
                    getStringSet(Prefs.ASKED_PERMISSIONS, new HashSet<>()));
            askedPermissionSet.add(permission);
            editor.putStringSet(Prefs.ASKED_PERMISSIONS, askedPermissionSet);
            editor.apply();

            wrapper.requestPermission(permission, requestCode);
        }
    }

    private static class Prefs {
        static final String PREF_FILENAME = "PERMISSION_MANAGER_PREFS";
        static final String ASKED_PERMISSIONS = "ASKED_PERMISSIONS";
    }
}
