package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import java.util.HashSet;
import java.util.Set;

/**
 * Runtime permissions of the main screen. The activity comes through the ImageSizer handle (kind 4)
 * that the component builds around MainActivity. Permissions asked through request are remembered,
 * so a later denial without a rationale reads as "denied after being asked" rather than "not asked".
 * A holder made for a fragment (the translation screen) asks through the fragment, so the answer
 * reaches the fragment's onRequestPermissionsResult.
 */
public final class NavigatorHolder {
    private static final String PREF_FILENAME = "PERMISSION_MANAGER_PREFS";
    private static final String ASKED_PERMISSIONS = "ASKED_PERMISSIONS";

    public final ImageSizer activityHandle;
    public final Fragment fragment;

    public NavigatorHolder(ImageSizer activityHandle) {
        this.activityHandle = activityHandle;
        this.fragment = null;
    }

    public NavigatorHolder(Fragment fragment) {
        this.activityHandle = null;
        this.fragment = fragment;
    }

    private Activity activity() {
        return fragment != null ? fragment.requireActivity() : (Activity) this.activityHandle.source;
    }

    private SharedPreferences preferences() {
        // Mode 0 is MODE_PRIVATE.
        return activity().getSharedPreferences(PREF_FILENAME, 0);
    }

    /**
     * 0: granted, 1: denied with a rationale due, 2: denied after being asked, 3: not asked yet.
     */
    public final int getPermissionState(String permission) {
        Activity activity = activity();
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return 0;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            return 1;
        }
        Set<String> asked = preferences().getStringSet(ASKED_PERMISSIONS, null);
        return asked != null && asked.contains(permission) ? 2 : 3;
    }

    public final boolean isGranted(String permission) {
        return getPermissionState(permission) == 0;
    }

    /** isGranted and requestPermission under the names the translation screen's lines use. */
    public final boolean c(String permission) {
        return isGranted(permission);
    }

    public final void e(int requestCode, String permission) {
        requestPermission(requestCode, permission);
    }

    /**
     * Asks at once, without recording the permission as asked.
     */
    public final void requestPermission(int requestCode, String permission) {
        if (fragment != null) {
            fragment.requestPermissions(new String[]{permission}, requestCode);
            return;
        }
        ActivityCompat.requestPermissions(activity(), new String[]{permission}, requestCode);
    }

    /**
     * Asks after the caller has shown its own explanation (RecordAudioPermissionRequest): at once, as
     * requestPermission.
     */
    public final void request(int requestCode, String permission) {
        requestPermission(requestCode, permission);
    }

    /**
     * When a rationale is due only onRationale runs; otherwise the permission is recorded as asked
     * (before the dialog, so a dismissed dialog still counts) and requested.
     */
    public final void request(int requestCode, String permission, Runnable onRationale) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity(), permission)) {
            onRationale.run();
            return;
        }
        SharedPreferences preferences = preferences();
        Set<String> asked = new HashSet<>(preferences.getStringSet(ASKED_PERMISSIONS, new HashSet<>()));
        asked.add(permission);
        preferences.edit().putStringSet(ASKED_PERMISSIONS, asked).apply();
        requestPermission(requestCode, permission);
    }
}
