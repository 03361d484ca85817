// Stand-in for ActionBarSherlock's MenuItem (com.actionbarsherlock, not served by the registry):
// the members the older history screen calls.
package com.actionbarsherlock.view;

import android.view.ContextMenu;

public interface MenuItem {
    int getItemId();

    MenuItem setVisible(boolean visible);

    ContextMenu.ContextMenuInfo getMenuInfo();
}
