package ru.yandex.searchlib;

import android.content.Context;

import ru.yandex.common.clid.SyncPreferencesStrategy;
import ru.yandex.searchlib.preferences.LocalPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;

/**
 * The search settings: which search sources are on (by source class name) and whether the search
 * history is kept. Also hands out the local preferences.
 */
public class PreferencesManager extends BasePreferencesManager {
    public static final String SAVE_SEARCH_HISTORY = "save-search-history";

    private final LocalPreferencesHelper localPreferencesHelper;

    public PreferencesManager(final Context context, final SyncPreferencesStrategy strategy,
                              final LocalPreferencesHelper localPreferencesHelper) {
        super(context, strategy);
        this.localPreferencesHelper = localPreferencesHelper;
    }

    public LocalPreferences getLocalPreferences() {
        return localPreferencesHelper.getLocalPreferences();
    }

    /** A source is on unless the user turned it off. */
    public boolean isSourceEnabled(final String sourceClassName) {
        return getBoolean(sourceClassName);
    }

    public void setSourceEnabled(final String sourceClassName, final boolean enabled) {
        setBoolean(sourceClassName, enabled);
    }

    public boolean isSaveHistoryEnabled() {
        return getBoolean(SAVE_SEARCH_HISTORY);
    }

    public void setSaveHistoryEnabled(final boolean enabled) {
        setBoolean(SAVE_SEARCH_HISTORY, enabled);
    }
}
