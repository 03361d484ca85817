// Stand-in for HoloEverywhere's ListActivity (org.holoeverywhere, not served by the registry): the
// platform list activity with the library's ActionBarSherlock menu callbacks (the platform's menu
// callbacks are passed on to them with wrapped menus) and its layout inflater service, which the
// library's application set-up also gave the application context.
package org.holoeverywhere.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.actionbarsherlock.view.ContextMenu;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.MenuWrapper;

import org.holoeverywhere.LayoutInflater;

public class ListActivity extends android.app.ListActivity {
    private LayoutInflater inflater;

    @Override
    public Object getSystemService(String name) {
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (inflater == null) {
                inflater = new LayoutInflater((android.view.LayoutInflater) super.getSystemService(name), this);
            }
            return inflater;
        }
        return super.getSystemService(name);
    }

    @Override
    public Context getApplicationContext() {
        return new ContextWrapper(super.getApplicationContext()) {
            private LayoutInflater appInflater;

            @Override
            public Object getSystemService(String name) {
                if (LAYOUT_INFLATER_SERVICE.equals(name)) {
                    if (appInflater == null) {
                        appInflater = new LayoutInflater((android.view.LayoutInflater) super.getSystemService(name), this);
                    }
                    return appInflater;
                }
                return super.getSystemService(name);
            }
        };
    }

    public MenuInflater getSupportMenuInflater() {
        return new MenuInflater(this);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onCreateContextMenu(ContextMenu menu, View v, android.view.ContextMenu.ContextMenuInfo menuInfo) {
    }

    public boolean onContextItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        return onCreateOptionsMenu(new MenuWrapper(menu));
    }

    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        return onPrepareOptionsMenu(new MenuWrapper(menu));
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        return onOptionsItemSelected(new MenuWrapper.ItemWrapper(item));
    }

    @Override
    public void onCreateContextMenu(android.view.ContextMenu menu, View v, android.view.ContextMenu.ContextMenuInfo menuInfo) {
        onCreateContextMenu(new MenuWrapper(menu), v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(android.view.MenuItem item) {
        return onContextItemSelected(new MenuWrapper.ItemWrapper(item));
    }
}
