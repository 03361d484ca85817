package ru.yandex.translate.core.permissions;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.PermissionChecker;

import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.Command;
import ru.yandex.translate.storage.AppPreferences;

/**
 * Requests camera, microphone and storage permissions and classifies their status. Request codes
 * are 100 for camera, 101 for microphone and 102 for storage, and the result callback must match
 * these.
 */
public final class PermissionManager {

    private final IPermissionWrapper wrapper;

    private PermissionManager(IPermissionWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public static PermissionManager forActivity(Activity activity) {
        return new PermissionManager(new ActivityPermissionWrapper(activity));
    }

    public static PermissionManager forFragment(Fragment fragment) {
        return new PermissionManager(new FragmentPermissionWrapper(fragment));
    }

    /** Another name for forFragment. */
    public static PermissionManager create(Fragment fragment) {
        return forFragment(fragment);
    }

    /** Another name for forActivity. */
    public static PermissionManager create(Activity activity) {
        return forActivity(activity);
    }

    /** Another name for isGranted. */
    public boolean hasPermission(String permission) {
        return isGranted(permission);
    }

    /** True when the system asks for an explanation before requesting the permission again. */
    public boolean shouldShowRationale(String permission) {
        return wrapper.shouldShowRationale(permission);
    }

    /**
     * Does one thing per call. When a rationale is due, only the explanation runs and no request
     * is made.
     */
    private void requestOrExplain(String permission, int requestCode, Command explanation) {
        if (wrapper.shouldShowRationale(permission)) {
            Log.e("Displaying permission rationale to provide additional context.");
            explanation.execute();
        } else {
            wrapper.requestPermission(permission, requestCode);
        }
    }

    /**
     * Reads a stored flag. This class never writes it.
     */
    private boolean wasRequested(String permission) {
        return AppPreferences.getInstance().isPermissionRequested(permission);
    }

    // 0 when granted, 1 when there is no context or a rationale can be shown,
    // otherwise 2 or 3 depending on the stored request flag
    private int checkStatus(String permission) {
        Context context = wrapper.getContext();
        if (context == null) {
            return 1;
        }
        // A missing context never reaches this check, so it counts as status 1, not as a denial by
        // the system.
        if (PermissionChecker.checkSelfPermission(context, permission) != PermissionChecker.PERMISSION_GRANTED) {
            if (!wrapper.shouldShowRationale(permission)) {
                // Not granted and no rationale due: the stored flag set gives 2, unset gives 3.
                return wasRequested(permission) ? 2 : 3;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Through the Activity wrapper this does nothing below API 23.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestStorage() {
        wrapper.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 102);
    }

    public void requestStorageWithRationale(Command explanation) {
        requestOrExplain(Manifest.permission.READ_EXTERNAL_STORAGE, 102, explanation);
    }

    /**
     * Storage request for the camera-open screen: the explanation runs when a rationale is due,
     * otherwise read access is requested with code 2.
     */
    public void requestStoragePermission(Command explanation) {
        // GUESS: code 2, not 102, because CameraOpenPresenter.onRequestPermissionsResult handles
        // the storage result under request code 2 only
        requestOrExplain(Manifest.permission.READ_EXTERNAL_STORAGE, 2, explanation);
    }

    /**
     * Nothing to free: the manager holds only its wrapper, which the caller drops with the
     * manager.
     */
    public void release() {
        // GUESS: no listeners or pending requests are kept here, so there is nothing to undo
    }

    public boolean isGranted(String permission) {
        return checkStatus(permission) == 0;
    }

    public void requestCamera() {
        wrapper.requestPermission(Manifest.permission.CAMERA, 100);
    }

    public void requestCameraWithRationale(Command explanation) {
        requestOrExplain(Manifest.permission.CAMERA, 100, explanation);
    }

    /**
     * True for status 1 or 2: no context, a rationale is due, or the stored flag is set.
     */
    public boolean isDenied(String permission) {
        int status = checkStatus(permission);
        return status == 1 || status == 2;
    }

    public void requestMicrophone() {
        wrapper.requestPermission(Manifest.permission.RECORD_AUDIO, 101);
    }

    public void requestMicrophoneWithRationale(Command command) {
        requestOrExplain(Manifest.permission.RECORD_AUDIO, 101, command);
    }

    /**
     * True only when the permission is not granted, no rationale is due, and the stored flag is
     * set.
     */
    public boolean isPermanentlyDenied(String permission) {
        return checkStatus(permission) == 2;
    }

    /**
     * True for status 2: not granted, no rationale due, and the stored request flag set, so the
     * system will not show its dialog again.
     */
    public boolean isRequestable(String permission) {
        // GUESS: matched to the one caller (CameraViewController), which shows the camera as
        // unavailable when this is true, before it checks isDenied (status 1 or 2)
        return checkStatus(permission) == 2;
    }
}
