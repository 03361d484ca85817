/*
 * Stores string, int, long, float and boolean values in one SharedPreferences file and, under the
 * same keys, the millisecond time each key was last written in a second file whose name adds
 * "_time". Reads go to the values file; a stored value of the wrong type is reported and removed
 * from both files, and the caller gets its default. Writes go through Editor, which mirrors every
 * change into bundles and hands them to the strategy after committing. packBundles builds the same
 * two-bundle layout from plain maps, and applyBundle merges such a layout back, keeping for each
 * key the side with the later time.
 */
package ru.yandex.common.clid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.util.Log;

public class CommonPreferences implements SharedPreferences {

    /**
     * Receives each committed change set through handleSyncResult and gates applyBundle through
     * shouldSync; accessChecker holds the same object.
     */
    @NonNull
    public final SyncPreferencesStrategy strategy;

    /**
     * Values file, named from the package and prefsName; every typed getter reads from it.
     */
    @NonNull
    public final SharedPreferences prefs;
    /**
     * Holds, for each key in prefs, the long millisecond time of its last write; applyBundle
     * compares against it to decide which side wins.
     */
    @NonNull
    public final SharedPreferences timePrefs;

    @NonNull
    public final Context context;
    /**
     * Short name passed as the first argument of handleSyncResult on each commit; the files
     * themselves use the package-prefixed form.
     */
    @NonNull
    public final String prefsName;

    /** The strategy, as the one that decides whether other applications may read these preferences. */
    @NonNull
    public final SyncPreferencesStrategy accessChecker;
    /** The values; the same file as prefs. */
    @NonNull
    public final SharedPreferences mainPreferences;
    /** The times the values were set; the same file as timePrefs. */
    @NonNull
    public final SharedPreferences extraPreferences;

    public CommonPreferences(@NonNull Context context, @NonNull String prefsName,
                             @NonNull SyncPreferencesStrategy strategy) {
        this.context = context;
        this.prefsName = prefsName;
        this.strategy = strategy;
        // For package "a.b" and prefsName "clids" this gives "a.b.clids", and the time file
        // becomes "a.b.clids_time".
        final String prefsFullName = context.getPackageName() + "." + prefsName;
        this.prefs = context.getSharedPreferences(prefsFullName, 0);
        this.timePrefs = getTimePrefs(context, prefsFullName, 0);
        this.accessChecker = strategy;
        this.mainPreferences = prefs;
        this.extraPreferences = timePrefs;
    }

    /**
     * Derives the time file from any values-file name by appending "_time", so the pair can also
     * be opened through another package's context, as the sync strategy does.
     */
    @NonNull
    public static SharedPreferences getTimePrefs(@NonNull Context c,
                                                 @NonNull String name,
                                                 int mode) {
        return c.getSharedPreferences(name + "_time", mode);
    }

    @NonNull
    @Override
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    @Nullable
    @Override
    public String getString(@NonNull String key, @Nullable String defValue) {
        // A key written earlier with another type makes the typed getter throw ClassCastException;
        // each typed getter handles it the same way, so one bad entry yields the default rather
        // than a crash.
        try {
            return prefs.getString(key, defValue);
        } catch (ClassCastException e) {
            handleCastError(key, String.class, e);
            return defValue;
        }
    }

    @Override
    public Set<String> getStringSet(@NonNull String key, @Nullable Set<String> defValues) {
        return defValues;
    }

    @Override
    public int getInt(@NonNull String key, int defValue) {
        try {
            return prefs.getInt(key, defValue);
        } catch (ClassCastException e) {
            handleCastError(key, Integer.class, e);
            return defValue;
        }
    }

    @Override
    public long getLong(@NonNull String key, long defValue) {
        try {
            return prefs.getLong(key, defValue);
        } catch (ClassCastException e) {
            handleCastError(key, Long.class, e);
            return defValue;
        }
    }

    @Override
    public float getFloat(@NonNull String key, float defValue) {
        try {
            return prefs.getFloat(key, defValue);
        } catch (ClassCastException e) {
            handleCastError(key, Float.class, e);
            return defValue;
        }
    }

    @Override
    public boolean getBoolean(@NonNull String key, boolean defValue) {
        try {
            return prefs.getBoolean(key, defValue);
        } catch (ClassCastException e) {
            handleCastError(key, Boolean.class, e);
            return defValue;
        }
    }

    @Override
    public boolean contains(@NonNull String key) {
        return prefs.contains(key);
    }

    @NonNull
    @Override
    public SharedPreferences.Editor edit() {
        // Each call returns a new Editor, so each typed put made through it is stamped with a time
        // and sent to the strategy on commit.
        return createEditor();
    }

    @NonNull
    public Editor createEditor() {
        return new Editor();
    }

    /**
     * Builds a message naming the requested type and the stored class and value, for example "key
     * k (class java.lang.String) is class java.lang.Integer = 5; ", or "was not found" when the
     * key is absent, then reports the error.
     */
    public final void handleCastError(@NonNull String key, @NonNull Class<?> expectedType,
                                      @NonNull Exception e) {
        final Map<String, ?> all = prefs.getAll();
        final StringBuilder sb = new StringBuilder();
        sb.append("key ").append(key).append(" (").append(expectedType).append(") ");
        boolean found = false;
        // Scanning getAll reads the stored value untyped, so it cannot throw another
        // ClassCastException.
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            if (!TextUtils.equals(entry.getKey(), key)) {
                continue;
            }
            found = true;
            final Object value = entry.getValue();
            if (value == null) {
                sb.append("is null; ");
            } else {
                sb.append("is ").append(value.getClass()).append(" = ").append(value).append("; ");
            }
        }
        if (!found) {
            sb.append("was not found");
        }
        new IllegalStateException(sb.toString(), e);
        SearchLibInternalCommon.reportError();
        // resetting key
        prefs.edit().remove(key).apply();
        timePrefs.edit().remove(key).apply();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(
            OnSharedPreferenceChangeListener listener) {

    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(
            OnSharedPreferenceChangeListener listener) {

    }

    /**
     * Editor that stores the change time of every value and passes the changes to the sync strategy on commit.
     */
    public class Editor implements SharedPreferences.Editor {

        /**
         * Both editors are opened once per Editor and are written to disk together in commitBoth.
         */
        @NonNull
        public final SharedPreferences.Editor prefsEditor;
        @NonNull
        public final SharedPreferences.Editor timeEditor;

        /**
         * Change set sent to the strategy: put values by key, plus the "__bundle-key-remove" list
         * and the "__bundle-key-clear" flag; created on first use and reset to null after commit.
         */
        @Nullable
        public Bundle valuesBundle;
        /**
         * Write time per put key; removed and cleared keys get no entry here.
         */
        @Nullable
        public Bundle timeBundle;

        @SuppressLint("CommitPrefEdits")
        public Editor() {
            this.prefsEditor = prefs.edit();
            this.timeEditor = timePrefs.edit();
        }

        @NonNull
        public final Bundle getValuesBundle() {
            if (valuesBundle == null) {
                valuesBundle = new Bundle();
            }
            return valuesBundle;
        }

        @NonNull
        public final Bundle getTimeBundle() {
            if (timeBundle == null) {
                timeBundle = new Bundle();
            }
            return timeBundle;
        }

        @SuppressLint("CommitPrefEdits")
        @NonNull
        @Override
        public SharedPreferences.Editor putString(@NonNull String key, @Nullable String value) {
            // The wall-clock time becomes the key's time; applyBundle instead passes the sender's
            // time so a merged value keeps its original age.
            return putStringTimed(key, value, System.currentTimeMillis());
        }

        @NonNull
        public final SharedPreferences.Editor putStringTimed(@NonNull String key,
                                                             @Nullable String value, long time) {
            context.getPackageName();
            AndroidLog logger = Log.logger;
            // Each timed put writes the same key to four places, the value and time files and the
            // value and time bundles; the other typed puts follow the same order.
            prefsEditor.putString(key, value);
            timeEditor.putLong(key, time);
            getValuesBundle().putString(key, value);
            getTimeBundle().putLong(key, time);
            return this;
        }

        @NonNull
        @Override
        public SharedPreferences.Editor putStringSet(@NonNull String key,
                                                     @Nullable Set<String> values) {
            return this;
        }

        @NonNull
        @Override
        public SharedPreferences.Editor putInt(@NonNull String key, int value) {
            return putIntTimed(key, value, System.currentTimeMillis());
        }

        @NonNull
        public final SharedPreferences.Editor putIntTimed(@NonNull String key, int value, long time) {
            context.getPackageName();
            AndroidLog logger = Log.logger;
            prefsEditor.putInt(key, value);
            timeEditor.putLong(key, time);
            getValuesBundle().putInt(key, value);
            getTimeBundle().putLong(key, time);
            return this;
        }

        @NonNull
        @Override
        public SharedPreferences.Editor putLong(@NonNull String key, long value) {
            return putLongTimed(key, value, System.currentTimeMillis());
        }

        @NonNull
        public final SharedPreferences.Editor putLongTimed(@NonNull String key, long value, long time) {
            context.getPackageName();
            AndroidLog logger = Log.logger;
            prefsEditor.putLong(key, value);
            timeEditor.putLong(key, time);
            getValuesBundle().putLong(key, value);
            getTimeBundle().putLong(key, time);
            return this;
        }

        @NonNull
        @Override
        public SharedPreferences.Editor putFloat(@NonNull String key, float value) {
            return putFloatTimed(key, value, System.currentTimeMillis());
        }

        @NonNull
        public final SharedPreferences.Editor putFloatTimed(@NonNull String key, float value, long time) {
            context.getPackageName();
            AndroidLog logger = Log.logger;
            prefsEditor.putFloat(key, value);
            timeEditor.putLong(key, time);
            getValuesBundle().putFloat(key, value);
            getTimeBundle().putLong(key, time);
            return this;
        }

        @NonNull
        @Override
        public SharedPreferences.Editor putBoolean(@NonNull String key, boolean value) {
            return putBooleanTimed(key, value, System.currentTimeMillis());
        }

        @NonNull
        public final SharedPreferences.Editor putBooleanTimed(@NonNull String key, boolean value,
                                                              long time) {
            context.getPackageName();
            AndroidLog logger = Log.logger;
            prefsEditor.putBoolean(key, value);
            timeEditor.putLong(key, time);
            getValuesBundle().putBoolean(key, value);
            getTimeBundle().putLong(key, time);
            return this;
        }

        @NonNull
        @Override
        public SharedPreferences.Editor remove(@NonNull String key) {
            context.getPackageName();
            AndroidLog logger = Log.logger;
            prefsEditor.remove(key);
            timeEditor.remove(key);
            // The first remove stores a new list under "__bundle-key-remove", and later removes
            // append to the list read back from that key, so remove("a") then remove("b") sends
            // both keys.
            ArrayList<String> removedKeys = getValuesBundle().getStringArrayList("__bundle-key-remove");
            if (removedKeys == null) {
                removedKeys = new ArrayList<>();
                getValuesBundle().putStringArrayList("__bundle-key-remove", removedKeys);
            }
            removedKeys.add(key);
            return this;
        }

        @NonNull
        @Override
        public SharedPreferences.Editor clear() {
            context.getPackageName();
            AndroidLog logger = Log.logger;
            prefsEditor.clear();
            timeEditor.clear();
            // Clear is sent as a flag only; values put earlier in this Editor stay in the bundles
            // and are sent along with it.
            getValuesBundle().putBoolean("__bundle-key-clear", true);
            return this;
        }

        @Override
        public boolean commit() {
            // Files are written before the strategy is notified, and the bundle is sent even when
            // commitBoth returned false.
            boolean commitResult = commitBoth();
            AndroidLog logger = Log.logger;
            strategy.handleSyncResult(prefsName, createResultBundle());
            // Dropping both bundles lets the same Editor start a fresh change set; the next put
            // creates new ones.
            valuesBundle = null;
            timeBundle = null;
            return commitResult;
        }

        @Override
        public void apply() {
            // apply does the full disk write and the strategy call on the calling thread, just as
            // commit does.
            commit();
        }

        public final boolean commitBoth() {
            try {
                // With &&, the time file is committed only if the values file commit returned
                // true; a failed values commit leaves timeEditor's changes unwritten.
                return prefsEditor.commit() && timeEditor.commit();
            } catch (ArrayIndexOutOfBoundsException e) {
                AndroidLog logger = Log.logger;
                return false;
            } catch (OutOfMemoryError e) {
                SearchLibInternalCommon.reportError();
                return false;
            }
        }

        @NonNull
        private Bundle createResultBundle() {
            final Bundle result = new Bundle();
            result.putBundle("bundle-values", getValuesBundle());
            result.putBundle("bundle-time", getTimeBundle());
            return result;
        }

    }

    /** Same as packBundles. */
    public static void putToBundle(@NonNull Map<String, ?> prefs, @NonNull Map<String, ?> timePrefs,
                                   @NonNull Bundle bundle) {
        packBundles(prefs, timePrefs, bundle);
    }

    /**
     * Keys without a Long time are skipped entirely; a value that is null or not one of the five
     * types is dropped along with its time, so every key in the time bundle has a value. For prefs
     * {a="x", b=3} and times {a=10L}, the result holds values {a="x"} and times {a=10}.
     */
    public static void packBundles(@NonNull Map<String, ?> prefs, @NonNull Map<String, ?> timePrefs,
                                   @NonNull Bundle result) {
        // prefs.size() is the upper bound on entries for both bundles.
        final Bundle valuesBundle = new Bundle(prefs.size());
        final Bundle timeBundle = new Bundle(prefs.size());
        for (Map.Entry<String, ?> entry : prefs.entrySet()) {
            final String key = entry.getKey();
            final Object time = timePrefs.get(key);
            if (!(time instanceof Long)) {
                AndroidLog logger = Log.logger;
                continue;
            }
            final Object val = entry.getValue();
            if (val == null) {
                AndroidLog logger = Log.logger;
            } else if (val instanceof String) {
                valuesBundle.putString(key, (String) val);
            } else if (val instanceof Integer) {
                valuesBundle.putInt(key, (Integer) val);
            } else if (val instanceof Long) {
                valuesBundle.putLong(key, (Long) val);
            } else if (val instanceof Float) {
                valuesBundle.putFloat(key, (Float) val);
            } else if (val instanceof Boolean) {
                valuesBundle.putBoolean(key, (Boolean) val);
            } else {
                Objects.toString(val);
                AndroidLog logger = Log.logger;
            }
            if (valuesBundle.containsKey(key)) {
                timeBundle.putLong(key, (Long) time);
            }
        }
        result.putBundle("bundle-values", valuesBundle);
        result.putBundle("bundle-time", timeBundle);
    }

    /**
     * Merges a bundle shaped by packBundles or Editor.commit; nothing happens if shouldSync is
     * false or either inner bundle is missing.
     */
    public final void applyBundle(@NonNull Bundle bundle) {
        if (!strategy.shouldSync()) {
            return;
        }
        final Bundle valuesBundle = bundle.getBundle("bundle-values");
        final Bundle timeBundle = bundle.getBundle("bundle-time");
        if (valuesBundle == null || timeBundle == null) {
            return;
        }
        final Editor editor = createEditor();
        boolean doCommit = false;
        context.getPackageName();
        for (String key : valuesBundle.keySet()) {
            // Marker keys are handled before any time lookup, since they have no entry in the time
            // bundle.
            if ("__bundle-key-remove".equals(key)) {
                final ArrayList<String> removeKeys = valuesBundle.getStringArrayList(key);
                if (removeKeys != null) {
                    for (String removeKey : removeKeys) {
                        editor.remove(removeKey);
                    }
                    doCommit = true;
                }
                continue;
            } else if ("__bundle-key-clear".equals(key)) {
                editor.clear();
                doCommit = true;
                continue;
            }
            // Long.MIN_VALUE stands for a missing time on either side. Local 1000 against incoming
            // 2000 takes the incoming value stamped 2000; equal times keep the local value; a key
            // absent locally but timed remotely is taken; a key with no time on either side is
            // skipped.
            final long incomingTime = timeBundle.getLong(key, Long.MIN_VALUE);
            final long currentTime = timePrefs.getLong(key, Long.MIN_VALUE);
            AndroidLog logger = Log.logger;
            if (currentTime >= incomingTime) {
                continue;
            }
            final Object val = valuesBundle.get(key);
            context.getPackageName();
            if (val == null) {
                // no write occurred
            } else if (val instanceof String) {
                // The sender's time, not now, is stored so later comparisons with other apps stay
                // ordered by the original write.
                editor.putStringTimed(key, (String) val, incomingTime);
            } else if (val instanceof Integer) {
                editor.putIntTimed(key, (Integer) val, incomingTime);
            } else if (val instanceof Long) {
                editor.putLongTimed(key, (Long) val, incomingTime);
            } else if (val instanceof Float) {
                editor.putFloatTimed(key, (Float) val, incomingTime);
            } else if (val instanceof Boolean) {
                editor.putBooleanTimed(key, (Boolean) val, incomingTime);
            } else {
                val.toString();
            }
            doCommit = true;
        }
        AndroidLog logger = Log.logger;
        if (doCommit) {
            // Calling commitBoth instead of commit writes the merged values without calling
            // handleSyncResult, so merging received data does not send it back out.
            editor.commitBoth();
        }
    }

}
