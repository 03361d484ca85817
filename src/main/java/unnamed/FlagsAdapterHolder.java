package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Hears every change of the experiment flags file while the flag screen is open. Any change calls
 * onChanged (the screen then shows its recreate button). Turning saveRealtimeAnchorsPref on asks
 * for storage write permission with request code 107, which the screen answers in
 * onRequestPermissionsResult.
 */
public final class FlagsAdapterHolder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String SAVE_ANCHORS_KEY = "saveRealtimeAnchorsPref";
    public static final String WRITE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final int REQUEST_WRITE_PERMISSION = 107;

    public final ActivityHolder flagPrefs;
    public final NavigatorHolder permissionChecker;
    public final Function0 onChanged;

    public FlagsAdapterHolder(ActivityHolder flagPrefs, NavigatorHolder permissionChecker, Function0 onChanged) {
        this.flagPrefs = flagPrefs;
        this.permissionChecker = permissionChecker;
        this.onChanged = onChanged;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The flag store hands on the flag's name (saveRealtimeAnchors), not its preference key.
        if ("saveRealtimeAnchors".equals(key) && this.flagPrefs.getBooleanFlag(SAVE_ANCHORS_KEY, false)
                && !this.permissionChecker.isGranted(WRITE_PERMISSION)) {
            this.permissionChecker.requestPermission(REQUEST_WRITE_PERMISSION, WRITE_PERMISSION);
        }
        this.onChanged.invoke();
    }
}
