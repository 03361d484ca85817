/*
 * Hosts the shared search settings fragment and acts as its settings provider for the widget. It
 * keeps two flags, app search and history saving, in the private "widget_search_preferences"
 * store, and reports each change through a stat object tagged "widget". That stat object is built
 * in onCreate, so the setters depend on onCreate having run first.
 */
package ru.yandex.searchlib.widget.ext.preferences.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.preferences.search.SearchSettingsFragment;
import ru.yandex.searchlib.preferences.search.SearchSettingsProvider;
import ru.yandex.searchlib.preferences.search.SearchSettingsStat;
import ru.yandex.searchlib.util.ToolbarHelper;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.translate.R;

public class WidgetSearchSettingsActivity extends AppCompatActivity implements SearchSettingsProvider {

    /**
     * Null until onCreate runs, and both setters dereference it.
     */
    public SearchSettingsStat settingsStat;


    @Override
    public final void clearSearchHistory() {
    }

    @Override
    public final void setSearchForApps(boolean search) {
        // apply() updates the in-memory preferences at once and writes to disk later, so an
        // immediate isSearchForApps call already sees the new value.
        getSharedPreferences("widget_search_preferences", MODE_PRIVATE).edit()
                .putBoolean("search_for_apps", search)
                .apply();

        settingsStat.reportChange("apps_search", search);
    }

    @Override
    public final boolean isSaveSearchHistory() {
        // With no stored key, this defaults to true, so history saving stays on until it is turned
        // off.
        return getSharedPreferences("widget_search_preferences", MODE_PRIVATE)
                .getBoolean("save_search_history", true);
    }

    @Override
    public final boolean isSearchForApps() {
        return getSharedPreferences("widget_search_preferences", MODE_PRIVATE)
                .getBoolean("search_for_apps", true);
    }

    @Override
    public final void setSaveSearchHistory(boolean value) {
        getSharedPreferences("widget_search_preferences", MODE_PRIVATE).edit()
                .putBoolean("save_search_history", value)
                .apply();

        // The stat key "save_history" differs from the stored preference key.
        settingsStat.reportChange("save_history", value);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtils.prepareActivity(this);
        // Built before the fragment is added, so any setter it calls finds the stat object ready.
        settingsStat = new SearchSettingsStat(SearchLibInternalCommon.getStatReporter(), "widget");

        setContentView(R.layout.searchlib_widget_preferences_search_preferences);

        ToolbarHelper.setUpToolbar(this);
        // GUESS: the obfuscated ActionBar q() read as show()
        getSupportActionBar().show();

        final FragmentManager fm = getSupportFragmentManager();

        // GUESS: the obfuscated h(id, fragment, tag) and e() read as replace and commit, as in
        // BarSearchSettingsActivity
        final FragmentTransaction ft = fm.beginTransaction();
        // Runs on every create, including recreation, so a new fragment replaces whatever the
        // fragment manager restored.
        ft.replace(R.id.fragment_container,
                new SearchSettingsFragment(), null);
        ft.commit();
    }

}
