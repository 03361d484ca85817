package ru.yandex.searchlib.lamesearch;

import android.app.Activity;

/**
 * Base of the search screens that the search providers and items draw into.
 */
public abstract class BaseSearchActivity extends Activity {

    /**
     * The query typed in the search line.
     */
    public abstract String getQuery();
}
