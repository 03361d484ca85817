/*
 * Runs one-time migrations of the local preferences before they are first handed out. The
 * constructor notes whether no version was stored, which means a fresh install. The first
 * getLocalPreferences call then runs the migration chain from the stored version, writes version 4
 * and sets initialized. Double-checked locking keeps the chain to one run per helper.
 */
package ru.yandex.searchlib.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.notification.NotificationPreferences;

public class LocalPreferencesHelper {
    /**
     * Read in the constructor, before any migration writes the version, so it reflects the stored
     * state at creation.
     */
    public final boolean isFreshInstall;
    public final Context context;
    public static final int VERSION_0 = 0;
    /* package */ static final int VERSION_1 = 1;
    public static final int VERSION_2 = 2;
    private static final int VERSION_3 = 3;
    public static final int VERSION_4 = 4;
    private static final int CURRENT_VERSION = VERSION_4;

    public final LocalPreferences localPreferences;
    /**
     * Volatile so the unlocked check in getLocalPreferences sees the write made inside the
     * synchronized block.
     */
    public volatile boolean initialized = false;

    public LocalPreferencesHelper(Context context,
                                  LocalPreferences localPreferences) {
        this.context = context;
        this.localPreferences = localPreferences;
        isFreshInstall = localPreferences.sharedPreferences.getInt("key_prefs_version", 0) == 0;
    }


    public final LocalPreferences getLocalPreferences() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    LocalPreferencesHelper.finishInitialization(context, localPreferences);
                    // Storing the current version makes later runs match no case of the switch, so
                    // no migration repeats.
                    localPreferences.sharedPreferences.edit().putInt("key_prefs_version", CURRENT_VERSION).apply();
                    initialized = true;
                }
            }
        }
        return localPreferences;
    }


    /**
     * Copies the install time from the "clid" file only when that file has the key.
     */
    private static void migrateToVersion1(Context context, LocalPreferences prefs) {
        SharedPreferences clid = context.getSharedPreferences("clid", Context.MODE_PRIVATE);
        if (clid.contains("time")) {
            long installTime = clid.getLong("time", 0);
            prefs.sharedPreferences.edit().putLong("key_install_time", installTime).apply();
        }
    }

    private static void migrateToVersion2(Context context, LocalPreferences preferences) {
        SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (settings.contains("uuid")) {
            String uuid = settings.getString("uuid", null);
            // An empty uuid is not copied, so getUuid keeps returning null until a real one
            // arrives.
            if (!TextUtils.isEmpty(uuid)) {
                preferences.sharedPreferences.edit().putString("key_uuid", uuid).apply();
            }
        }
    }

    private static void migrateToVersion3() {
        SearchLibInternalCommon.migrateLegacyPreferences();
    }

    private static void migrateToVersion4(Context context, LocalPreferences preferences) {
        preferences.informersDataPreferences.clearLastUpdate();

        // Falls back to 1 when the common preferences have no stored count.
        int splashScreenCount = NotificationPreferences.createCommonPreferences(context).getInt("splash-screen-count", 1);
        preferences.sharedPreferences.edit().putInt("key_show_splash_screen_count", splashScreenCount).apply();
    }


    // Runs every migration step from the stored version on; each case falls through to the next one
    private static void finishInitialization(Context context, LocalPreferences prefs) {
        // Example: a stored version of 2 runs migrateToVersion3 and then migrateToVersion4. A
        // stored 4, or any other unlisted value, runs nothing.
        int prefsVersion = prefs.sharedPreferences.getInt("key_prefs_version", VERSION_0);
        switch (prefsVersion) {
            case VERSION_0:
                LocalPreferencesHelper.migrateToVersion1(context, prefs);
            case VERSION_1:
                LocalPreferencesHelper.migrateToVersion2(context, prefs);
            case VERSION_2:
                LocalPreferencesHelper.migrateToVersion3();
            case VERSION_3:
                LocalPreferencesHelper.migrateToVersion4(context, prefs);
        }
    }
}
