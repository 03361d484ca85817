package ru.yandex.searchlib.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import ru.yandex.searchlib.BackgroundLoggerWrapper;
import ru.yandex.searchlib.SearchLibCommon;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.CollectionUtils;

/**
 * Wraps the private "searchlib_settings" preferences file.
 */
public class LocalPreferences {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final InformersDataPreferences informersDataPreferences;

    /**
     * The store the values are kept in: this object, whose sharedPreferences hold the file.
     */
    public final LocalPreferences storage = this;

    public LocalPreferences(Context context) {
        // The application context is kept so this object does not hold on to an activity.
        this.context = context.getApplicationContext();
        sharedPreferences = this.context.getSharedPreferences("searchlib_settings", Context.MODE_PRIVATE);
        informersDataPreferences = new InformersDataPreferences(sharedPreferences);
    }

    /**
     * Returns an empty set when nothing is stored. Entries that do not parse as integers are
     * skipped.
     */
    public final Set<Integer> getLastPostedNotificationIds() {
        Set<String> stringSet = sharedPreferences.getStringSet("key_last_posted_notification_ids", null);
        if (CollectionUtils.isEmpty(stringSet)) {
            return Collections.emptySet();
        }
        HashSet<Integer> ids = new HashSet<>(stringSet.size());
        for (String string : stringSet) {
            try {
                ids.add(Integer.valueOf(string));
            } catch (NumberFormatException ignore) {
            }
        }
        return ids;
    }

    public final void saveStartupVersion() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        BackgroundLoggerWrapper logger = SearchLibInternalCommon.backgroundLogger;
        // Throws NullPointerException when getInstance() returns null.
        Objects.requireNonNull(SearchLibCommon.getInstance());
        editor.putString("startup_version", "6030000").apply();
    }

    public final InformersDataPreferences getInformersDataPreferences() {
        return informersDataPreferences;
    }

    /** The informers update times; the same as getInformersDataPreferences. */
    public final InformersDataPreferences getInformersUpdateSettings() {
        return informersDataPreferences;
    }

    /** The ids of the notifications shown now: the ones posted last. */
    public final Set<Integer> getShownNotificationIds() {
        return getLastPostedNotificationIds();
    }

    /**
     * Defaults to true until the sync helper stores false.
     */
    public final boolean isFirstTimeSync() {
        return sharedPreferences.getBoolean("key_first_time_notification_preferences_sync", true);
    }

    /**
     * True until the bar has been started once by this application.
     */
    public final boolean isFirstStart() {
        return sharedPreferences.getBoolean("key_first_start", true);
    }

    public final void setFirstStart(boolean firstStart) {
        sharedPreferences.edit().putBoolean("key_first_start", firstStart).apply();
    }

    /**
     * The uuid the startup request received (or moved here from the old "settings" file); null
     * until known.
     */
    public final String getUuid() {
        return sharedPreferences.getString("key_uuid", null);
    }

    /**
     * The device id the startup request received; null until known.
     */
    public final String getDeviceId() {
        return sharedPreferences.getString("key_device_id", null);
    }

    /**
     * The region (geo) the startup request received; null until known.
     */
    public final String getStoredValue() {
        return sharedPreferences.getString("key_geo", null);
    }

    /**
     * The ym_tracking_id of the install referrer; null until one is received.
     */
    public final String getTrackingId() {
        return sharedPreferences.getString("key_tracking_id", null);
    }

    public final void setTrackingId(String trackingId) {
        sharedPreferences.edit().putString("key_tracking_id", trackingId).apply();
    }

    /**
     * The install type given by the config server (or "optin"); null until retrieved.
     */
    public final String getInstallType() {
        return sharedPreferences.getString("key_install_type", null);
    }

    public final void setInstallType(String installType) {
        sharedPreferences.edit().putString("key_install_type", installType).apply();
    }
}
