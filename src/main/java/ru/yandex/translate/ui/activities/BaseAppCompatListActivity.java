/*
 * Gives ListActivity-style access to the android.R.id.list view and sets adapters on it.
 */
package ru.yandex.translate.ui.activities;

import android.widget.ListAdapter;
import android.widget.ListView;

public abstract class BaseAppCompatListActivity extends BaseAppCompatActivity {

    private ListView listView;

    protected ListView getListView() {
        // A null lookup is not cached, so the search repeats on later calls until the layout holds
        // the list.
        if (listView == null) {
            listView = (ListView) findViewById(android.R.id.list);
        }

        return listView;
    }

    protected void setListAdapter(ListAdapter adapter) {
        getListView().setAdapter(adapter);
    }

}
