package ru.yandex.searchlib.preferences;

import android.content.SharedPreferences;

/**
 * Informer data flags and timestamps stored in the given preferences file.
 */
public class InformersDataPreferences {
    public final SharedPreferences prefs;

    /** The same preferences as prefs. */
    public final SharedPreferences sharedPreferences;

    /** Held here because the preferences keep their listeners only weakly. */
    private final SharedPreferences.OnSharedPreferenceChangeListener updateTimeListener;

    public InformersDataPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
        this.sharedPreferences = prefs;
        // Stamps the current time as the last successful update whenever weather, traffic or rates
        // get a value other than the default each key is read with.
        this.prefs.registerOnSharedPreferenceChangeListener(this.updateTimeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                boolean validUpdateTime;
                switch (key) {
                    case "yandex_bar_weather_value":
                        validUpdateTime = sharedPreferences.getInt(key, -274) != -274;
                        break;
                    case "yandex_bar_traffic_value":
                        validUpdateTime = sharedPreferences.getInt(key, -1) != -1;
                        break;
                    case "yandex_bar_rates_currency":
                        validUpdateTime = sharedPreferences.getString(key, null) != null;
                        break;
                    default:
                        validUpdateTime = false;
                        break;
                }

                if (validUpdateTime) {
                    long lastSuccessfulUpdateTime = System.currentTimeMillis();
                    // This write fires the listener again, but its key falls to the default
                    // branch, so there is no loop.
                    InformersDataPreferences.this.prefs.edit().putLong("yandex_bar_last_successful_update", lastSuccessfulUpdateTime).apply();
                }
            }
        });
    }

    public final void setDataInvalid(boolean dataInvalid) {
        prefs.edit()
                .putBoolean("yandex_bar_data_invalid", dataInvalid)
                .apply();
    }

    /**
     * Forgets when the informers were updated, so the next update runs as if none had happened.
     */
    public final void reset() {
        prefs.edit()
                .remove("yandex_bar_last_update")
                .remove("yandex_bar_last_update_not_null")
                .remove("yandex_bar_last_successful_update")
                .apply();
    }

    /** Same as getLastUpdateTime. */
    public final Long getLastUpdate() {
        return getLastUpdateTime();
    }

    public final void clearLastUpdate() {
        prefs.edit()
                .putLong("yandex_bar_last_update", 0L)
                .apply();
    }

    /**
     * Returns null when the time was never stored or was reset to 0.
     */
    public final Long getLastUpdateTime() {
        long l = prefs.getLong("yandex_bar_last_update", 0);
        return l > 0 ? l : null;
    }

    /**
     * Stores when the informers data was last updated (read back by getLastUpdateTime).
     */
    public final void setLastUpdateTime(long time) {
        prefs.edit()
                .putLong("yandex_bar_last_update", time)
                .apply();
    }

    /**
     * Whether the cached informers data is to be dropped (the informer providers read this and
     * drop it on their next load over Wi-Fi).
     */
    public final boolean needsCacheReset() {
        return prefs.getBoolean("yandex_bar_needs_cache_reset", false);
    }

    public final void setNeedsCacheReset(boolean needsReset) {
        prefs.edit()
                .putBoolean("yandex_bar_needs_cache_reset", needsReset)
                .apply();
    }

    /**
     * Called once the cached data was dropped: the update times go with it, so the next update
     * runs as if none had happened.
     */
    public final void onCacheReset() {
        // GUESS: dropping the cache also forgets when it was filled.
        reset();
    }

    /**
     * When informers data was last asked for, or null if never (nothing in the tree stores it
     * yet, so requests are not throttled).
     */
    public final Long getLastRequestTime() {
        long l = prefs.getLong("yandex_bar_last_request", 0);
        return l > 0 ? l : null;
    }
}
