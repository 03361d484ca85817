package ru.yandex.searchlib;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.common.clid.CommonPreferences;
import ru.yandex.common.clid.SyncPreferencesStrategy;

/**
 * The library's settings, kept in the common preferences other applications may read (see
 * SearchLibContentProvider, "PREFERENCES_MANAGER"). Values read once are cached; every access
 * to the cache holds this manager's lock.
 */
public class BasePreferencesManager {
    public static final String PREFERENCES_NAME = "default_common_preferences";

    public final CommonPreferences commonPreferences;

    /** The same preferences, for callers that only read them. */
    public final CommonPreferences preferences;

    public final Map<String, Object> cachedValues = new HashMap<>();

    public BasePreferencesManager(final Context context, final SyncPreferencesStrategy strategy) {
        commonPreferences = new CommonPreferences(context, PREFERENCES_NAME, strategy);
        preferences = commonPreferences;
    }

    /** The key a setting is stored under: its own name. */
    public static String getKey(final String name) {
        return name;
    }

    /** Same as getKey. */
    public static String makeKey(final String name) {
        return getKey(name);
    }

    /** A setting that was never stored is on. */
    public synchronized boolean getBoolean(final String name) {
        final String key = getKey(name);
        final Object cached = cachedValues.get(key);
        if (cached instanceof Boolean) {
            return (Boolean) cached;
        }
        final boolean value = commonPreferences.getBoolean(key, true);
        cachedValues.put(key, value);
        return value;
    }

    public synchronized void setBoolean(final String name, final boolean value) {
        final String key = getKey(name);
        commonPreferences.edit().putBoolean(key, value).apply();
        cachedValues.put(key, value);
    }

    /** Null when the setting was never stored. */
    public synchronized String getString(final String name) {
        final String key = getKey(name);
        final Object cached = cachedValues.get(key);
        if (cached instanceof String) {
            return (String) cached;
        }
        final String value = commonPreferences.getString(key, null);
        if (value != null) {
            cachedValues.put(key, value);
        }
        return value;
    }

    public synchronized void putString(final String name, final String value) {
        final String key = getKey(name);
        commonPreferences.edit().putString(key, value).apply();
        if (value != null) {
            cachedValues.put(key, value);
        } else {
            cachedValues.remove(key);
        }
    }

    /** Drops the cached values, so the next reads see what another process may have written. */
    public synchronized void reload() {
        cachedValues.clear();
    }
}
