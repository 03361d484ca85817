package unnamed;

import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function2;

/**
 * Experiment flags over one SharedPreferences file. Each defaults map takes an experiment name to
 * the FlagValue that names its preference key and default. Readers pass the preference key
 * itself. Listeners added with addItem hear every change of the file, by the flag's name; the
 * changed keys collect in pendingChanges until someone clears it.
 */
public final class ActivityHolder extends PrefsStore implements SharedPreferences.OnSharedPreferenceChangeListener, unnamed.ocrscreen.AccountSource {
    public final SharedPreferences prefs;
    public final Map booleanDefaults;
    public final Map intDefaults;
    public final Map floatDefaults;
    public final Map stringDefaults;
    public final Map longDefaults;
    public final Set pendingChanges = new LinkedHashSet();
    public final List listeners = new ArrayList();
    /**
     * The test ids of the last experiment answer, as the server sent them.
     */
    public String testId;

    public ActivityHolder(SharedPreferences prefs, ExperimentFlags flags) {
        super(prefs);
        this.prefs = prefs;
        this.booleanDefaults = ExperimentFlags.boolFlags();
        this.intDefaults = ExperimentFlags.miscFlags();
        this.floatDefaults = Collections.emptyMap();
        this.stringDefaults = ExperimentFlags.langFlags();
        this.longDefaults = ExperimentFlags.longFlags();
        this.testId = prefs.getString("testId", "");
        // The file holds its listeners weakly; this holder lives as long as the app component.
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    public final boolean getBooleanFlag(String key, boolean defaultValue) {
        return this.prefs.getBoolean(key, defaultValue);
    }

    public final int getIntegerFlag(String key, int defaultValue) {
        return this.prefs.getInt(key, defaultValue);
    }

    public final long getLongFlag(String key, long defaultValue) {
        return this.prefs.getLong(key, defaultValue);
    }

    public final String getStringFlag(String key, String defaultValue) {
        return this.prefs.getString(key, defaultValue);
    }

    /**
     * A value set by hand from the debug screen; key + "ModifiedManually" marks it so.
     */
    public final void setFlagBoolean(String key, boolean value) {
        this.prefs.edit().putBoolean(key, value).putBoolean(key.concat("ModifiedManually"), true).apply();
    }

    /**
     * Hands every flag's preference key and default to put.
     */
    public final void writeAll(Map defaults, Function2 put) {
        for (Object value : defaults.values()) {
            FlagValue flag = (FlagValue) value;
            put.invoke(flag.key(), flag.payload());
        }
    }

    /**
     * Writes value under the preference key of the flag named name, when defaults declares that
     * name and value is not null. Returns whether it wrote.
     */
    public final boolean writeIfDeclared(Map defaults, String name, Object value, Function2 put) {
        FlagValue flag = (FlagValue) defaults.get(name);
        if (flag == null || value == null) {
            return false;
        }
        put.invoke(flag.key(), value);
        return true;
    }

    public final void addItem(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.listeners.add(listener);
    }

    public final void removeItem(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Listeners hear the changed flag's name (the translation screen's listens for "suggest", stored
     * as suggest_prefs); a key no flag declares is handed on as it is.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null) {
            this.pendingChanges.add(key);
        }
        String name = flagName(key);
        Iterator it = new ArrayList(this.listeners).iterator();
        while (it.hasNext()) {
            ((SharedPreferences.OnSharedPreferenceChangeListener) it.next()).onSharedPreferenceChanged(sharedPreferences, name);
        }
    }

    private String flagName(String key) {
        for (Map defaults : new Map[] {booleanDefaults, intDefaults, floatDefaults, stringDefaults, longDefaults}) {
            for (Object entry : defaults.entrySet()) {
                if (((FlagValue) ((Map.Entry) entry).getValue()).key().equals(key)) {
                    return (String) ((Map.Entry) entry).getKey();
                }
            }
        }
        return key;
    }
}
