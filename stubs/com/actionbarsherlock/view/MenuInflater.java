// Stand-in for ActionBarSherlock's MenuInflater (com.actionbarsherlock, not served by the
// registry): inflates a menu resource into the platform menu behind a wrapped menu.
package com.actionbarsherlock.view;

import android.content.Context;

public class MenuInflater {
    private final android.view.MenuInflater inflater;

    public MenuInflater(Context context) {
        this.inflater = new android.view.MenuInflater(context);
    }

    public void inflate(int menuRes, Menu menu) {
        inflater.inflate(menuRes, ((MenuWrapper) menu).menu);
    }
}
