// Stand-in for ActionBarSherlock's Menu (com.actionbarsherlock, not served by the registry): the
// member the older history screen calls, on top of the platform menu it wraps.
package com.actionbarsherlock.view;

public interface Menu {
    MenuItem findItem(int id);
}
